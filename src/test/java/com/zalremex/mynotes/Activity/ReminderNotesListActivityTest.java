/*
 * Checks that the reminders list reached from the main drawer shows only notes with a pending
 * reminder, each with its title and formatted date, and that setting the activity's own list on
 * its adapter again leaves the row count unchanged.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;

import java.util.Arrays;

public class ReminderNotesListActivityTest extends ScreenTestBase {

    @Test
    public void remindersListShowsThePendingRemindersWithTheirDates() throws Exception {
        // 400 days plus 9 hours in milliseconds: 86,400,000 × 400 + 3,600,000 × 9 =
        // 34,592,400,000.
        long date = 86_400_000L * 400 + 3_600_000L * 9;
        NotesModel pending = note("n1", "call mom", "", 1, "#ffcdd2", 1, 1);
        pending.setReminderDate(date);
        db.notesDao().insert(pending);
        NotesModel done = note("n2", "done one", "", 1, "#ffcdd2", 1, 1);
        done.setReminderDate(date);
        done.setReminderDone(true);
        db.notesDao().insert(done);
        // Of the three notes, one has a pending reminder, one has a reminder marked done and one
        // has none, so the list must hold exactly one row.
        db.notesDao().insert(note("n3", "no reminder", "", 1, "#ffcdd2", 1, 1));
        MainActivity main = start(MainActivity.class);

        main.findViewById(R.id.mcvDrawerReminder).performClick();
        // The drawer opens the reminders screen only after a delay, so the looper is run 500 ms
        // before following the started activity.
        idle(500);
        Activity reminders = follow(main);
        assertTrue(reminders instanceof ReminderNotesListActivity);
        RecyclerView list = reminders.findViewById(R.id.rvReminderNotesList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("call mom", AppConstants.getFormattedDate(date, Constant.REMINDER_DATE_FORMAT)), texts(row(list, 0)));

        ReminderNotesListActivity screen = (ReminderNotesListActivity) reminders;
        // Handing the adapter the activity's own list again must not change the count, so no rows
        // are duplicated.
        screen.adapter.setReminderList(screen.notesReminderList);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
