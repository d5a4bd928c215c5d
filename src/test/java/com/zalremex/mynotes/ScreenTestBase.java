package com.zalremex.mynotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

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
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), parceled(next));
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

    /** Taps the item with the given title in the popup menu now showing. */
    protected static void pickFromMenu(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup menu showing");
        ListView items = popup.getContentView() instanceof ListView ? (ListView) popup.getContentView()
                : popup.getContentView().findViewById(android.R.id.list);
        for (int i = 0; i < items.getCount(); i++) {
            if (title.contentEquals(((MenuItem) items.getItemAtPosition(i)).getTitle())) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The view holder at the position, after a layout pass. */
    protected static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** In the open reminder dialog: picks the date and the time, then saves. */
    protected static void pickReminder(int year, int month, int day, int hour, int minute) {
        Dialog reminder = latestDialog();
        reminder.findViewById(R.id.tvDate).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        reminder.findViewById(R.id.tvTime).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) latestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        reminder.findViewById(R.id.cardSave).performClick();
        idle();
    }

    /**
     * A copy of the intent made through a Parcel, as the system hands intents between screens:
     * the receiver gets its own objects, not the sender's.
     */
    protected static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
