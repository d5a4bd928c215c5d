/*
 * Launches the app's launcher activity under Robolectric, follows each screen it opens until one
 * opens nothing more, then draws the resting screen and any windows over it into a PNG. main runs
 * the single test through JUnitCore and turns its outcome into the process exit code, while launch
 * builds each screen through its full lifecycle setup from the intent's component class. The
 * picture depends on native graphics mode and the fixed screen size set on the class.
 */
package com.zalremex.mynotes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would, in Robolectric (its host here): the manifest's launcher
 * activity runs until it rests, then the showing screen is printed and saved as
 * target/screenshot.png. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    /**
     * Exit code 0 means the test passed and 1 means it failed, so a shell command can check the
     * run.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The package manager answers the manifest's launcher intent, and its component names the
        // first activity to build.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        // Follow the screens the app opens until none opens any more.
        for (int step = 0; step < 10; step++) {
            // Running up to 15 seconds of main-looper time lets timed steps, such as a splash
            // delay, start their next screen before the check. The loop stops after 10 screens, so
            // a chain that never settles still ends.
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = launch(next);
        }
        // Private list of the root view of every attached window: the activity's decor plus one
        // per dialog, hence the count minus one.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        System.out.println("Showing: " + activity.getClass().getSimpleName()
                + (windows.size() > 1 ? " with " + (windows.size() - 1) + " dialog(s) over it" : ""));
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which the size qualifier fixes, so a larger
        // window is clipped.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            if (window != screen) {
                // Each overlay first gets a half-transparent black dimming (alpha 128 of 255) and
                // is then centred. For example, a 300 px wide dialog on a 1080 px screen shifts
                // right by (1080 - 300) / 2 = 390.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            // Clearing the matrix keeps one window's shift from carrying over to the next window
            // drawn.
            canvas.setMatrix(null);
        }
        // The relative path resolves against the working directory, and writing fails if target
        // does not exist there.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component, because getComponent is read directly from the intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
