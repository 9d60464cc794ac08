/*
 * Plays one clip from a list of MediaFile entries that arrives in the starting Intent, beginning
 * at the passed position, or 0 when none is given. onCreate wires a MediaController whose next and
 * previous buttons call play with the current position plus or minus one. play folds that index
 * into range, stores it in position and starts the clip, so position names the clip last passed to
 * the VideoView.
 */
package com.renvatro.app.videos.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renvatro.app.videos.R;
import com.renvatro.app.videos.viewControllers.AppConstants;
import com.renvatro.app.videos.viewControllers.MediaFile;

import java.util.ArrayList;

/**
 * Plays the clip at the position the list passed; the controller's next and previous buttons step
 * through the whole list, wrapping at both ends.
 */
public class VideoViewClass extends AppCompatActivity {

    VideoView videoView;
    MediaController mediaController;
    ArrayList<MediaFile> videoList;
    int position;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        videoView = findViewById(R.id.videoView);
        // The list must be present and non-empty, since play takes its size as the modulus.
        videoList = (ArrayList<MediaFile>) getIntent().getSerializableExtra(AppConstants.INTENT_FOLDER_ITEMS);

        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // setPrevNextListeners takes the next listener first and the previous listener second, so
        // the +1 step belongs to the next button.
        mediaController.setPrevNextListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(position + 1);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(position - 1);
            }
        });
        videoView.setMediaController(mediaController);

        play(getIntent().getIntExtra(AppConstants.INTENT_ITEM_POSITION, 0));
    }

    private void play(int index) {
        // Adding the size before the modulo keeps a step back from 0 in range: with 6 clips, -1
        // gives (-1+6)%6 = 5 and 6 gives 12%6 = 0; any index from -size upward lands inside the
        // list.
        position = (index + videoList.size()) % videoList.size();
        videoView.setVideoURI(Uri.parse(videoList.get(position).getPath()));
        videoView.start();
    }
}
