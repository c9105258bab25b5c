/*
 * Checks the launcher path against the app's manifest and layout. launch resolves the launch
 * intent's activity class by name, builds that activity through its lifecycle and idles the main
 * looper. This lets the splash load posted in onCreate complete and the splash be added. The test
 * then walks the view tree, expecting the tab layout first and the splash panel second, and
 * renders the window to a PNG using native graphics.
 */
package com.ss.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.clean.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (the README's start command): the launcher intent opens MainActivity, which
 * shows the tab screen with the scene-0 splash over it. Saves the window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as Android does. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        // Null if the manifest declares no launcher activity for the package; the next line then
        // throws a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ss.clean");
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so onCreate has already
        // requested the splash.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Idling delivers the posted load, whose onLoaded in MainActivity shows the splash.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launchShowsTabWithSplashOverIt() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        // Set in the Application's onCreate, which Robolectric runs before the activity starts.
        assertTrue(BaseApplication.getContext() instanceof BaseApplication);

        View tab = activity.findViewById(R.id.tv_look_all);
        assertNotNull(tab);
        // android.R.id.content holds MainActivity's FrameLayout as its only child, and tab and
        // splash both sit inside it.
        ViewGroup container = (ViewGroup) tab.getRootView().findViewById(android.R.id.content);
        container = (ViewGroup) container.getChildAt(0);
        assertEquals(2, container.getChildCount());
        // The first child is the inflated tab layout's root, whose first child carries ll_jr_ts.
        assertEquals(R.id.ll_jr_ts, ((ViewGroup) container.getChildAt(0)).getChildAt(0).getId());
        // The splash panel's label is its first child, and its text begins with the ad's label
        // before a newline.
        TextView splashLabel = (TextView) ((ViewGroup) container.getChildAt(1)).getChildAt(0);
        assertTrue(splashLabel.getText().toString().startsWith("Splash ad"));

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // target is resolved against the working directory; mkdirs returns false when the
        // directory already exists, and that result is ignored.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // compress returns false when encoding fails, which fails the test; PNG is lossless,
            // so the quality value 100 is ignored.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
