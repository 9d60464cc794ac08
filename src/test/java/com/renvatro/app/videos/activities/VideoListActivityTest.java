/*
 * Checks the launched video list under Robolectric. The ad banner must appear only once its load
 * callback has run, and back must finish the activity. The adapter must list six bundled raw clips
 * with numbered titles and android.resource Uris, and a row's thumbnail must follow whether its
 * clip yields a frame. Each test starts the activity through Launch.launcherActivity, so it runs
 * with the launcher's Intent.
 */
package com.renvatro.app.videos.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvatro.app.videos.Launch;
import com.renvatro.app.videos.R;
import com.renvatro.app.videos.viewControllers.MediaFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /**
     * Raw resource ids in list order; row i must point at CLIPS[i].
     */
    private static final int[] CLIPS = {R.raw.d0, R.raw.d1, R.raw.d2, R.raw.d3, R.raw.d4, R.raw.d5};

    @Test
    public void bannerIsHiddenUntilItsAdLoads() throws Exception {
        // create() runs only onCreate, so the callback that loadAd posts has not run yet.
        ActivityController<? extends Activity> controller = Launch.launcherActivity().create();
        View banner = controller.get().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());

        // Idling the main looper runs the Runnable that loadAd posted, which calls onAdLoaded; the
        // banner is expected to be VISIBLE only after that.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void backLeavesTheList() throws Exception {
        Activity activity = Launch.launcherActivity().setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsTheSixBundledClips() throws Exception {
        ListView list = Launch.launcherActivity().setup().get().findViewById(R.id.PhoneVideoList);
        assertEquals(6, list.getCount());
        for (int i = 0; i < 6; i++) {
            MediaFile clip = (MediaFile) list.getItemAtPosition(i);
            // Titles count from 1, so row 0 is "Funny 1".
            assertEquals("Funny " + (i + 1), clip.getFileName());
            assertEquals("android.resource://com.renvatro.app.videos/" + CLIPS[i], clip.getPath());
            // Passing null as the recycled view makes the adapter inflate and bind a fresh row.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(clip.getFileName(), ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        }
    }

    @Test
    public void rowShowsAFrameOnlyOfAClipThatHasOne() throws Exception {
        Activity activity = Launch.launcherActivity().setup().get();
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // Registers an 8 by 8 red frame only for clip d0, so row 0 gets a frame and row 1, clip
        // d1, gets none.
        ShadowMediaMetadataRetriever.addFrame(activity, Uri.parse("android.resource://com.renvatro.app.videos/" + R.raw.d0), 1, frame);
        ListView list = activity.findViewById(R.id.PhoneVideoList);
        ListAdapter adapter = list.getAdapter();

        View row = adapter.getView(0, null, list);
        assertEquals(Color.RED, thumbnailPixel(row));
        // The same row reused for a clip without a frame goes back to the placeholder.
        assertNotEquals(Color.RED, thumbnailPixel(adapter.getView(1, row, list)));
    }

    private static int thumbnailPixel(View row) {
        ImageView thumbnail = row.findViewById(R.id.imgIcon);
        // Reads the top-left pixel, which is Color.RED when the red frame is shown.
        return ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
