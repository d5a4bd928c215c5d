package com.zalremex.mynotes.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Schedules the alarms AlarmReceiver answers: one exact alarm per pending reminder, and one daily
 * alarm. Called on the main thread and on io threads.
 */
public class AlarmUtil {

    public static final String ACTION_REMINDER = "com.zalremex.mynotes.action.REMINDER";
    public static final String ACTION_DAILY = "com.zalremex.mynotes.action.DAILY";
    public static final String EXTRA_NOTES_ID = "NotesId";
    public static final String EXTRA_REMINDER_DATE = "reminderDate";

    /**
     * The daily alarm fires at 9:00 local time. Its request code is fixed; its action differs from
     * the reminders', so its PendingIntent never matches a reminder's.
     */
    public static final int DAILY_ALARM_HOUR = 9;
    public static final int DAILY_ALARM_MINUTE = 0;
    public static final int DAILY_ALARM_REQUEST_CODE = 7001;

    /**
     * One exact alarm per note of getAllReminders() whose reminder date is still to come. The
     * request code comes from the NotesId, so the same note always has the same PendingIntent.
     */
    public static void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (NotesModel notesModel : getReminderNotes(context)) {
            if (notesModel.getReminderDate() <= now) {
                continue;
            }
            PendingIntent pendingIntent = getReminderPendingIntent(context, notesModel);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notesModel.getReminderDate(), pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, notesModel.getReminderDate(), pendingIntent);
            }
        }
    }

    /**
     * Cancels the reminder alarms of the notes getAllReminders() gives now.
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        for (NotesModel notesModel : getReminderNotes(context)) {
            alarmManager.cancel(getReminderPendingIntent(context, notesModel));
        }
    }

    /**
     * The reminders, plus the daily alarm repeating every day at DAILY_ALARM_HOUR:DAILY_ALARM_MINUTE
     * (from the next such time).
     */
    public static void setAllAlarm(Context context) {
        setAlarm(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, DAILY_ALARM_HOUR);
        calendar.set(Calendar.MINUTE, DAILY_ALARM_MINUTE);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(ACTION_DAILY);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DAILY_ALARM_REQUEST_CODE, intent, getPendingIntentFlags());
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * FLAG_UPDATE_CURRENT keeps the extras current; FLAG_IMMUTABLE exists from API 23 (and is
     * required from API 31).
     */
    static int getPendingIntentFlags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    private static PendingIntent getReminderPendingIntent(Context context, NotesModel notesModel) {
        Intent intent = new Intent(context, AlarmReceiver.class)
                .setAction(ACTION_REMINDER)
                .putExtra(EXTRA_NOTES_ID, notesModel.getNotesId())
                .putExtra(EXTRA_REMINDER_DATE, notesModel.getReminderDate());
        return PendingIntent.getBroadcast(context, getRequestCode(notesModel.getNotesId()), intent, getPendingIntentFlags());
    }

    static int getRequestCode(String notesId) {
        return notesId == null ? 0 : notesId.hashCode();
    }

    static List<NotesModel> getReminderNotes(Context context) {
        List<NotesModel> notesModels = new ArrayList<>();
        for (AlarmModel alarmModel : AppDatabase.getAppDatabase(context).notesDao().getAllReminders()) {
            if (alarmModel.getRemindTimeData() != null) {
                notesModels.add(alarmModel.getRemindTimeData());
            }
        }
        return notesModels;
    }
}
