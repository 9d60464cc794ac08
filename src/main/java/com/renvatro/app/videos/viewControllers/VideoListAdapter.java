/*
 * Binds each MediaFile of the list to a row, showing its title and a frame taken from the clip, or
 * a placeholder image when no frame can be read. getView inflates a row only when no recycled one
 * is offered and keeps a holder in the row's tag, so reused rows skip the view lookups. frameOf
 * opens the clip again on every bind.
 */
package com.renvatro.app.videos.viewControllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.renvatro.app.videos.R;

import java.io.IOException;
import java.util.List;

public class VideoListAdapter extends ArrayAdapter<MediaFile> {

    /**
     * The layout inflated for each row that is not a recycled one.
     */
    private final int layoutResourceId;

    public VideoListAdapter(Context context, int layoutResourceId, List<MediaFile> videoList) {
        super(context, layoutResourceId, videoList);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoListItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
            viewHolder = new VideoListItemViewHolder(convertView, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VideoListItemViewHolder) convertView.getTag();
            // A recycled row keeps its holder, and the holder's position is moved to the item the
            // row now shows.
            viewHolder.position = position;
        }

        MediaFile mediaFile = getItem(position);
        viewHolder.txtTitle.setText(mediaFile.getFileName());
        Bitmap frame = frameOf(mediaFile);
        if (frame != null) {
            viewHolder.thumbImage.setImageBitmap(frame);
        } else {
            // The placeholder has to be set explicitly, because a recycled row would otherwise
            // keep the previous clip's frame.
            viewHolder.thumbImage.setImageResource(R.drawable.thumb_placeholder);
        }
        return convertView;
    }

    /**
     * A frame of the clip, or null where none can be had.
     */
    private Bitmap frameOf(MediaFile mediaFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), Uri.parse(mediaFile.getPath()));
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left to free.
            }
        }
    }
}
