/*
 * Checks the path from the list to the player. tapRow clicks a row of the launched list and
 * captures the Intent it started for a result. open builds VideoViewClass from that Intent and
 * keeps the clip list it carried in clips, and press clicks the MediaController's framework next
 * or prev button. assertPlaying compares the VideoView's Uri with the entry of clips at the
 * expected index, so open must run first.
 */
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoViewClassTest {

    /**
     * Set by open from the Intent extra and read by assertPlaying.
     */
    private List<?> clips;

    /** Taps a row of the launched list and returns what the list started. */
    private static ShadowActivity.IntentForResult tapRow(int position) throws Exception {
        VideoListActivity list = (VideoListActivity) Launch.launcherActivity().setup().get();
        ListView listView = list.findViewById(R.id.PhoneVideoList);
        // getChildAt counts from the first visible row, so it matches the position while the list
        // still shows its first item, as it does right after launch.
        listView.performItemClick(listView.getChildAt(position), position, listView.getItemIdAtPosition(position));
        return shadowOf(list).getNextStartedActivityForResult();
    }

    private VideoViewClass open(Intent intent) {
        clips = (List<?>) intent.getSerializableExtra(AppConstants.INTENT_FOLDER_ITEMS);
        return Robolectric.buildActivity(VideoViewClass.class, intent).setup().get();
    }

    private static void press(VideoViewClass player, String button) {
        // The controller's buttons carry framework ids, looked up by name in the android package;
        // mediaController is reachable because this test shares the player's package.
        player.mediaController.findViewById(Resources.getSystem().getIdentifier(button, "id", "android")).performClick();
    }

    private void assertPlaying(VideoViewClass player, int clip) {
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(((MediaFile) clips.get(clip)).getPath(), video.getVideoURIString());
        // A START state shows that start was called, not only setVideoURI.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void tapOpensThePlayerOnThatClipAndItStepsToItsNeighbours() throws Exception {
        ShadowActivity.IntentForResult started = tapRow(2);
        assertEquals(100, started.requestCode);
        assertEquals(VideoViewClass.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra(AppConstants.INTENT_ITEM_POSITION, -1));

        VideoViewClass player = open(started.intent);
        assertEquals(6, clips.size());
        assertPlaying(player, 2);
        // From clip 2, next plays clip 3, and the two prev presses then land on clip 1.
        press(player, "next");
        assertPlaying(player, 3);
        press(player, "prev");
        press(player, "prev");
        assertPlaying(player, 1);
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() throws Exception {
        VideoViewClass player = open(tapRow(5).intent);
        // From the last clip, 5, next gives (6+6)%6 = 0, and prev then gives (-1+6)%6 = 5.
        press(player, "next");
        assertPlaying(player, 0);
        press(player, "prev");
        assertPlaying(player, 5);
    }
}
