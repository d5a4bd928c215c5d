/*
 * Tests the trash screen, opened from the main screen's drawer. The tests restore a note, delete
 * one for good from its preview, and empty the whole trash. Notes go straight into the Room
 * database before the main screen starts, so the first load already shows them. Child screens hand
 * their results back through returnResult, and the parent's list then reflects the change.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Fragment.CheckListFragment;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class TrashActivityTest extends ScreenTestBase {

    /**
     * Inserts a note already marked as trashed and returns it. Type 2 is a checklist note, so it
     * also gets one item with id "c" plus the note id, which lets tests check that items go with
     * their note.
     */
    private NotesModel trashed(String id, String title, int type, int modifiedDay) {
        NotesModel note = note(id, title, "", type, type == 2 ? "#c8e6c9" : "#ffcdd2", 1, modifiedDay);
        note.setTrash(true);
        db.notesDao().insert(note);
        if (type == 2) db.checkListDao().insert(new CheckListModel("c" + id, id, "item of " + title, false, 0));
        return note;
    }

    private Activity openTrash(MainActivity main) throws Exception {
        main.findViewById(R.id.mcvDrawerTrash).performClick();
        // The drawer click gets 500 ms before the screen it started is followed.
        idle(500);
        Activity trash = follow(main);
        assertTrue(trash instanceof TrashActivity);
        return trash;
    }

    @Test
    public void restoringPutsANoteBackAmongTheActiveNotesWithItsReminder() throws Exception {
        NotesModel lost = note("n1", "lost", "text", 1, "#ffcdd2", 1, 3);
        lost.setTrash(true);
        // 86,400,000 ms is one day, so the reminder lies in the future.
        long reminder = System.currentTimeMillis() + 86_400_000L;
        lost.setReminderDate(reminder);
        db.notesDao().insert(lost);
        trashed("n2", "bin list", 2, 2);
        MainActivity main = start(MainActivity.class);
        Activity trash = openTrash(main);
        RecyclerView cards = trash.findViewById(R.id.rvTrashNotesList);
        // Trash rows are ordered by the last note argument, highest first: "lost" (3) comes before
        // "bin list" (2).
        assertEquals(Arrays.asList("lost", "bin list"), rowTitles(cards));

        row(cards, 0).findViewById(R.id.imgRestore).performClick();
        assertEquals(Collections.singletonList("bin list"), rowTitles(cards));
        // Restoring schedules the note's stored reminder time again.
        assertEquals(reminder, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime);

        trash.onBackPressed();
        // Going back returns a result to the main screen, and the notes tab (tag "1") then lists
        // the restored note.
        returnResult(main, trash);
        CheckListFragment notesTab = (CheckListFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        assertEquals(Collections.singletonList("lost"), rowTitles(notesTab.binding.rvMyCheckList));
    }

    @Test
    public void deletingForGoodFromThePreviewAndEmptyingTheTrashRemoveNotesAndItems() throws Exception {
        trashed("n1", "first list", 2, 3);
        trashed("n2", "second list", 2, 2);
        trashed("n3", "text", 1, 1);
        MainActivity main = start(MainActivity.class);
        Activity trash = openTrash(main);
        RecyclerView cards = trash.findViewById(R.id.rvTrashNotesList);

        // Row 0 is "first list" (last argument 3), a checklist note, so tapping it opens the
        // checklist preview.
        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        Activity preview = follow(trash);
        assertTrue(preview instanceof CheckListPreviewActivity);
        preview.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        returnResult(trash, preview);
        assertEquals(Arrays.asList("second list", "text"), rowTitles(cards));
        // Deleting for good also removes the note's checklist items, and the other two trashed
        // notes stay.
        assertEquals(0, db.checkListDao().getCheckNotesList("n1").size());
        assertEquals(2, db.notesDao().getAllTrashNotesList().size());

        trash.findViewById(R.id.lottieClear).performClick();
        tapInDialog(R.id.cardOk);
        // Emptying the trash clears the list and shows the no-data view, and every remaining note
        // and its items leave the database.
        assertEquals(0, cards.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, trash.findViewById(R.id.noData).getVisibility());
        assertEquals(0, db.notesDao().getAllTrashNotesList().size());
        assertEquals(0, db.checkListDao().getCheckNotesList("n2").size());
    }
}
