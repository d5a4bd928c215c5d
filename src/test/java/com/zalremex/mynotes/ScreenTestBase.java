package com.zalremex.mynotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Activity.SplashActivity;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.App;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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

    /** Hands the result a finished screen set back to the screen that started it. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * As on a device below Android Q: runs the step that asks for storage permissions, then the
     * user grants what was asked.
     */
    protected static void grantedBelowQ(Activity screen, Runnable ask) {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            ask.run();
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Taps the item with the given title in the pop-up menu shown last. */
    protected static void pickFromMenu(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no pop-up menu shown");
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (String.valueOf(items.getAdapter().getItem(i)).equals(title)) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + title + " in the pop-up menu");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the snackbar shown in the activity's window, or null. */
    protected static String snackbarText(Activity activity) {
        idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The intent a list card gives a note screen: the note under "noteItem". */
    protected static Intent noteIntent(Class<? extends Activity> screen, NotesCombine note) {
        CheckNoteslistCombine item = new CheckNoteslistCombine();
        item.setFolderName(note.getFolderName());
        item.setNotesModelCombine(note);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("noteItem", item);
    }

    /**
     * In the reminder dialog shown last, picks the date days ahead in the date picker and the time
     * in the time picker, then saves; answers the moment chosen.
     */
    protected static long chooseReminder(int daysAhead, int hour, int minute) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, daysAhead);
        when.set(Calendar.HOUR_OF_DAY, hour);
        when.set(Calendar.MINUTE, minute);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        Dialog reminder = latestDialog();
        reminder.findViewById(R.id.tvDate).performClick();
        idle();
        DatePickerDialog datePicker = (DatePickerDialog) latestDialog();
        datePicker.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reminder.findViewById(R.id.tvTime).performClick();
        idle();
        TimePickerDialog timePicker = (TimePickerDialog) latestDialog();
        timePicker.updateTime(hour, minute);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        reminder.findViewById(R.id.cardSave).performClick();
        idle();
        return when.getTimeInMillis();
    }

    /** A note as the editors store it (not inserted yet); type 1 text, 2 checklist; dates in days. */
    protected static NotesModel note(String id, String title, String body, int type, String colour, int createdDay, int modifiedDay) {
        long day = 86_400_000L;
        return new NotesModel(id, "0", title, body, type, colour, "", false, createdDay * day, modifiedDay * day);
    }

    /** The texts a user sees in the view, in layout order (hidden views left out). */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The row shown at the given position of the list. */
    protected static View row(RecyclerView list, int position) {
        idle(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            idle(20);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) throw new AssertionError("no row shown at " + position);
        return holder.itemView;
    }

    /** The first text of every row of the list: the titles, in the order shown. */
    protected static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(texts(row(list, i)).get(0));
        return titles;
    }

    /** Runs the action, then waits until the list's adapter has redrawn (filtering runs on a thread of its own). */
    protected static void waitForFiltering(RecyclerView list, Runnable action) {
        int[] changes = {0};
        RecyclerView.AdapterDataObserver counter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        };
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        adapter.registerAdapterDataObserver(counter);
        action.run();
        for (int i = 0; i < 2000 && changes[0] == 0; i++) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        adapter.unregisterAdapterDataObserver(counter);
        if (changes[0] == 0) throw new AssertionError("the list was not filtered");
    }

    /** Types the text key by key into a search field that filters the list. */
    protected static void typeSearch(EditText field, RecyclerView list, String text) {
        for (char c : text.toCharArray()) waitForFiltering(list, () -> field.append(String.valueOf(c)));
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
