package com.zalremex.mynotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Activity.SplashActivity;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.App;
import com.zalremex.mynotes.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screen tests: a fresh app state per test (the app's statics live on between tests
 * of one run), RxJava's io work run in place, and small steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected App app;
    protected AppDatabase db;

    @Before
    public void resetApp() {
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
        ReflectionHelpers.setStaticField(AllDialog.class, "dialog", null);
        ReflectionHelpers.setStaticField(App.class, "billingClient", null);
        MainActivity.mRefreshNotesFragment = MainActivity.mRefreshStarredFragment = MainActivity.mRefreshTodoFragment = false;
        MainActivity.mMainActivityView = null;
        SplashActivity.isRate = SplashActivity.isRateFlag = false;
        Ad_Global.npaflag = false;
        Ad_Global.adCount = 0;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = (App) RuntimeEnvironment.getApplication();
        db = AppDatabase.getAppDatabase(app);
    }

    @After
    public void closeDatabase() {
        RxJavaPlugins.reset();
        db.close();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs what is due on the main thread, after the clock moves on by the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the given one started last, as the system would open it. */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view with the given id in the latest dialog. */
    protected static void tapInDialog(int id) {
        View view = latestDialog().findViewById(id);
        if (view == null) throw new AssertionError("no such view in the dialog");
        view.performClick();
        idle();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }
}
