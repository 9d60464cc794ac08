/*
 * Drives the app under Robolectric the way a launcher would. launcherActivity resolves the
 * package's launch Intent to its activity class and returns a controller built with that Intent,
 * and the other tests reuse it to start the list. start runs the full lifecycle and prints the
 * title of each row the ListView has laid out. It then draws the decor view into a bitmap at the
 * configured 360 by 640 dp size and saves it as a PNG.
 */
package com.renvatro.app.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: `mvn -q test -Dtest=Launch` opens the app as a launcher does, prints the title of
 * each row of the list and writes a picture of the window to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    /** The activity that the manifest names MAIN/LAUNCHER, with the launcher's Intent. */
    public static ActivityController<? extends Activity> launcherActivity() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the Intent makes getIntent in the activity return the launcher's Intent; the
        // caller chooses which lifecycle steps to run.
        return Robolectric.buildActivity(activityClass, intent);
    }

    @Test
    public void start() throws Exception {
        Activity activity = launcherActivity().setup().get();
        ListView list = activity.findViewById(R.id.PhoneVideoList);
        // getChildCount counts only the rows laid out in the window, not every item of the
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText());
        }

        View window = activity.getWindow().getDecorView();
        // The decor view has its size only after setup has made it visible, and NATIVE graphics
        // mode makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality value 100 has no effect; the path is relative to the
            // working directory.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/launch.png");
    }
}
