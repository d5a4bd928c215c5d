package com.zalremex.mynotes.dailyAlarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.Activity.SplashActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

/**
 * Answers the alarms of AlarmUtil. A reminder is shown only if its note still has that pending
 * reminder and is not in the trash, since some screens change or delete reminders without
 * cancelling the alarm. The daily notification is shown only while it is switched on.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "MyNotesReminder";
    static final String CHANNEL_NAME = "Reminders";
    static final String REMINDER_TEXT = "Reminder";
    static final String DAILY_TITLE = "My Notes";
    static final String DAILY_TEXT = "Take a moment for your notes and to-do list today.";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AlarmUtil.ACTION_DAILY.equals(intent.getAction())) {
            if (AppPref.getDailyNotification()) {
                showNotification(context, AlarmUtil.DAILY_ALARM_REQUEST_CODE, DAILY_TITLE, DAILY_TEXT,
                        new Intent(context, SplashActivity.class));
            }
            return;
        }
        if (!AlarmUtil.ACTION_REMINDER.equals(intent.getAction())) {
            return;
        }
        String notesId = intent.getStringExtra(AlarmUtil.EXTRA_NOTES_ID);
        long reminderDate = intent.getLongExtra(AlarmUtil.EXTRA_REMINDER_DATE, 0);
        if (notesId == null) {
            return;
        }
        // getAllReminders() holds only notes with a reminder that is not done.
        for (NotesModel notesModel : AlarmUtil.getReminderNotes(context)) {
            if (notesId.equals(notesModel.getNotesId()) && notesModel.getReminderDate() == reminderDate
                    && !notesModel.isTrash()) {
                showNotification(context, AlarmUtil.getRequestCode(notesId), notesModel.getNotesTitle(), REMINDER_TEXT,
                        getNoteIntent(context, notesModel));
                return;
            }
        }
    }

    /**
     * The note's preview, which loads the note by its id as the widget's tap does. A note locked
     * with a PIN opens SplashActivity instead, so the lock is not passed by.
     */
    static Intent getNoteIntent(Context context, NotesModel notesModel) {
        if (!TextUtils.isEmpty(notesModel.getPassword())) {
            return new Intent(context, SplashActivity.class);
        }
        return new Intent(context, notesModel.getNotesType() == 1 ? NotesPreviewActivity.class : CheckListPreviewActivity.class)
                .putExtra("widgetNotesId", notesModel.getNotesId());
    }

    /**
     * Posts a notification whose tap opens the given screen. The channel is created first on API
     * 26+.
     */
    static void showNotification(Context context, int notificationId, String title, String text, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, AlarmUtil.getPendingIntentFlags());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
