/*
 * Tests reminders and the daily notification through Robolectric's AlarmManager and
 * NotificationManager shadows. Notes carrying reminder dates are inserted, alarms are found by
 * exact trigger time and fired, and the posted notifications are read back along with the intents
 * they open. The tests also cover the repeating daily alarm set during the first start and
 * switched off from the main screen, reminders dropped when their note was trashed or its time
 * moved, and locked notes opening the splash screen.
 */
package com.zalremex.mynotes.dailyAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.Activity.SplashActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

public class AlarmReceiverTest extends ScreenTestBase {

    @Test
    public void atItsTimeAReminderPostsTheNoteWhichOpensItAndTheNextReminderStaysSet() throws Exception {
        // No alarm is set by hand here: the first start must schedule both reminders. After the
        // first one fires, the one two hours ahead must still be scheduled.
        long now = System.currentTimeMillis();
        insertReminder("n1", "Dentist", now + 3_600_000L, "");
        insertReminder("n2", "Train", now + 7_200_000L, "");
        firstStart();

        fire(now + 3_600_000L);
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Dentist", shadowOf(posted).getContentTitle().toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotesPreviewActivity.class.getName(), opens.getComponent().getClassName());
        Activity preview = start(NotesPreviewActivity.class, opens);
        // The preview shows the body that insertReminder builds from the title.
        assertEquals("about Dentist", ((TextView) preview.findViewById(R.id.txtNoteContains)).getText().toString());
        assertNotNull(alarmAt(now + 7_200_000L));
    }

    @Test
    public void theDailyNotificationIsSetAtFirstStartAndPostedOnlyWhileSwitchedOn() throws Exception {
        Activity terms = firstStart();
        ScheduledAlarm daily = null;
        for (ScheduledAlarm alarm : shadowOf(alarms()).getScheduledAlarms()) {
            // The daily alarm is told apart by its one-day repeat interval, and the last match is
            // kept.
            if (alarm.interval == AlarmManager.INTERVAL_DAY) daily = alarm;
        }
        assertNotNull(daily);

        shadowOf(alarms()).fireAlarm(daily);
        idle();
        assertEquals(1, shadowOf(notifications()).size());

        notifications().cancelAll();
        // Continuing from the terms screen opens the main screen, where the switch turns the daily
        // preference off.
        terms.findViewById(R.id.addeptContinue).performClick();
        Activity main = follow(terms);
        main.findViewById(R.id.swNotificationMode).performClick();
        assertFalse(AppPref.getDailyNotification());
        // No notes exist in this test, so the first scheduled alarm is the daily one; firing it
        // now must post nothing.
        shadowOf(alarms()).fireAlarm(shadowOf(alarms()).getScheduledAlarms().get(0));
        idle();
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aReminderIsPostedOnlyWhileItsNoteKeepsItAndALockedNoteOpensTheApp() {
        long at = System.currentTimeMillis() + 3_600_000L;
        insertReminder("trashed", "Trashed", at, "");
        insertReminder("moved", "Moved", at + 1, "");
        insertReminder("locked", "Locked", at + 2, "1234");
        // Schedules the alarms directly, without an app start. The times differ by 1 ms so that
        // alarmAt can pick out each one.
        AlarmUtil.setAlarm(app);
        NotesModel trashed = db.notesDao().getNotesModel("trashed").getNotesModel();
        trashed.setTrash(true);
        db.notesDao().update(trashed);
        NotesModel moved = db.notesDao().getNotesModel("moved").getNotesModel();
        // The note's time moves 60 s later after its alarm was set. Firing the old time must post
        // nothing, and the same holds for the trashed note, so only the locked note posts, and it
        // opens the splash screen.
        moved.setReminderDate(at + 60_000L);
        db.notesDao().update(moved);

        fire(at);
        fire(at + 1);
        fire(at + 2);
        assertEquals(1, shadowOf(notifications()).size());
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Locked", shadowOf(posted).getContentTitle().toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private void insertReminder(String id, String title, long at, String password) {
        // Created and modified dates equal the reminder time, and the body is "about " plus the
        // title.
        NotesModel note = new NotesModel(id, "0", title, "about " + title, 1, "#ffe0b2", password, false, at, at);
        note.setReminderDate(at);
        db.notesDao().insert(note);
    }

    /** The first start of the app, up to the terms screen, with the consent it asks for. */
    private static Activity firstStart() throws Exception {
        // The splash asks for ad consent; the non-personalized choice is tapped, and 3000 ms of
        // idle lets the splash delay pass before follow reads the terms screen.
        SplashActivity splash = start(SplashActivity.class);
        idle();
        tapInDialog(R.id.cardNonPersonalized);
        idle(3000);
        return follow(splash);
    }

    private void fire(long at) {
        ScheduledAlarm alarm = alarmAt(at);
        assertNotNull(alarm);
        shadowOf(alarms()).fireAlarm(alarm);
        idle();
    }

    /**
     * Matches the trigger time exactly and answers null when no alarm is set for it.
     */
    private ScheduledAlarm alarmAt(long at) {
        for (ScheduledAlarm alarm : shadowOf(alarms()).getScheduledAlarms()) {
            if (alarm.triggerAtTime == at) return alarm;
        }
        return null;
    }

    private AlarmManager alarms() {
        return app.getSystemService(AlarmManager.class);
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }
}
