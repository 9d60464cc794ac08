/*
 * Caches an inflated list row's title and thumbnail views together with that row's position.
 */
package com.renvatro.app.videos.viewControllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvatro.app.videos.R;

public class VideoListItemViewHolder {
    TextView txtTitle, txtduration, txtSize;
    ImageView thumbImage;
    int position;

    /**
     * Only the title and thumbnail are looked up here, and txtduration and txtSize stay null.
     */
    VideoListItemViewHolder(View convertView, int position){
        txtTitle = convertView.findViewById(R.id.txtTitle);
        thumbImage = convertView.findViewById(R.id.imgIcon);
        this.position = position;
    }
}
