/*
 * Resolves the package's launch intent through the package manager and builds the activity class
 * it names with that intent, then checks that it is the login screen. The decor view is measured,
 * laid out and drawn at 720 by 1280 into an ARGB bitmap, and the bitmap is written as a PNG under
 * target.
 */
package com.dalvevik.dpe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/** The start: opens the manifest's launcher activity as a phone would and saves target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends StubServerTest {

    @Test
    public void launcherOpensLogin() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name is looked up by reflection, and asSubclass throws ClassCastException if
        // the launcher entry is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals("LoginActivity", activity.getClass().getSimpleName());

        View root = activity.getWindow().getDecorView();
        // Exact measure specs and a layout pass give every view its size, because a view draws
        // nothing before it has been laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
