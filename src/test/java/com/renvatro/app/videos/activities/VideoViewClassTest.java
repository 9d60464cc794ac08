package com.renvatro.app.videos.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.ListView;

import com.renvatro.app.videos.Launch;
import com.renvatro.app.videos.R;
import com.renvatro.app.videos.viewControllers.AppConstants;
import com.renvatro.app.videos.viewControllers.MediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoViewClassTest {

    private List<?> clips;

    /** Taps a row of the launched list and opens the player with the Intent the list started. */
    private VideoViewClass playerFromRow(int position) throws Exception {
        VideoListActivity list = (VideoListActivity) Launch.launcherActivity().setup().get();
        ListView listView = (ListView) list.findViewById(R.id.PhoneVideoList);
        listView.performItemClick(listView.getChildAt(position), position, listView.getItemIdAtPosition(position));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        clips = (List<?>) intent.getSerializableExtra(AppConstants.INTENT_FOLDER_ITEMS);
        return Robolectric.buildActivity(VideoViewClass.class, intent).setup().get();
    }

    private void press(VideoViewClass player, String button) {
        player.mediaController.findViewById(Resources.getSystem().getIdentifier(button, "id", "android")).performClick();
    }

    private void assertPlaying(VideoViewClass player, int clip) {
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(((MediaFile) clips.get(clip)).getPath(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void playsTheTappedClipAndStepsToItsNeighbours() throws Exception {
        VideoViewClass player = playerFromRow(2);
        assertPlaying(player, 2);
        press(player, "next");
        assertPlaying(player, 3);
        press(player, "prev");
        press(player, "prev");
        assertPlaying(player, 1);
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() throws Exception {
        VideoViewClass player = playerFromRow(5);
        press(player, "next");
        assertPlaying(player, 0);
        press(player, "prev");
        assertPlaying(player, 5);
    }
}
