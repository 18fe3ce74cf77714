/*
 * Robolectric harness that boots the real app in a landscape 1280x720 configuration, runs its main
 * looper in step with wall-clock time and then renders the activity's window to a PNG. It asserts
 * nothing; its output is the saved screenshot.
 */
package com.norretix.didpro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as Android does (launcher intent, App.onCreate, MainActivity)
 * with nothing preset, lets it run for start.seconds (default 5) and saves the screen to
 * target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start, resume and visible, so App and
        // MainActivity take their normal start path.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Read from a JVM system property, so -Dstart.seconds=10, for example, gives 100 slices of
        // 100 ms.
        long seconds = Long.getLong("start.seconds", 5);
        // Each slice advances the paused main looper by 100 ms and then sleeps 100 ms, so
        // background threads and scheduled main-thread work move forward together.
        for (long i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create parent
        // folders.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
