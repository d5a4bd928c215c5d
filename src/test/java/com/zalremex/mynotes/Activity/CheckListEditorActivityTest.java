/*
 * Drives the checklist editor through its views and checks, after each step, both the screen and
 * what the database holds for the note. One test builds a list item by item, then checks, deletes
 * and drags rows and reads the result the editor returns on close. The other tests cover tag
 * colour and folder, the reminder chip and its menu, archiving, and the text sent by Share. Each
 * test reads the note id from the editor's mNotemodel to query the notes and checklist tables.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class CheckListEditorActivityTest extends ScreenTestBase {

    @Test
    public void newChecklistStoresTitleItemsChecksDeletesAndOrderThenReturnsTheNote() {
        CheckListEditorActivity editor = start(CheckListEditorActivity.class);
        EditText title = editor.findViewById(R.id.etTitle);
        title.setText("Groceries");
        // The title is in the database as soon as it is typed, with no save step, and the note has
        // type 2.
        NotesModel note = db.notesDao().getNotesModel(editor.mNotemodel.getNotesModelCombine().getNotesModel().getNotesId()).getNotesModel();
        assertEquals("Groceries", note.getTitle());
        assertEquals(2, note.getNotesType());

        RecyclerView list = editor.findViewById(R.id.rvAddCheckNotesList);
        for (String text : new String[]{"Milk", "Bread", "Eggs"}) {
            // Tapping the add row, which is always last, inserts an empty item just above it and
            // focuses it, so the new item sits at count minus 2. After three rounds the adapter
            // holds three items plus the add row, four rows in all.
            row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.llAddNotes).performClick();
            EditText item = row(list, list.getAdapter().getItemCount() - 2).findViewById(R.id.etCheckNotesItem);
            assertTrue(item.hasFocus());
            item.setText(text);
        }
        String notesId = note.getNotesId();
        // Items are stored in the order they were added, so Milk comes first.
        assertEquals("Milk", db.checkListDao().getCheckNotesList(notesId).get(0).getCheckListTitle());

        // One tap on the check both strikes the text through and stores the item as checked.
        row(list, 0).findViewById(R.id.imgCheck).performClick();
        EditText milk = row(list, 0).findViewById(R.id.etCheckNotesItem);
        assertTrue((milk.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(db.checkListDao().getCheckNotesList(notesId).get(0).isChecked());

        // Deleting Bread at row 1 leaves Milk, Eggs and the add row. That is three rows and two
        // stored items.
        row(list, 1).findViewById(R.id.imgDelete).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, db.checkListDao().getCheckNotesList(notesId).size());

        // Drag "Eggs" above "Milk", then try to drop it onto the add row.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(ReflectionHelpers.getField(editor, "mItemTouchHelper"), "mCallback");
        // Eggs now sits at row 1. Moving it onto row 0 is accepted, while row 2, the add row,
        // refuses both the drop and the move. The stored order is read after clearView ends the
        // drag.
        RecyclerView.ViewHolder eggs = list.getChildViewHolder(row(list, 1));
        assertTrue(drag.onMove(list, eggs, list.getChildViewHolder(row(list, 0))));
        assertFalse(drag.canDropOver(list, eggs, list.getChildViewHolder(row(list, 2))));
        assertFalse(drag.onMove(list, eggs, list.getChildViewHolder(row(list, 2))));
        drag.clearView(list, eggs);
        List<CheckListModel> stored = db.checkListDao().getCheckNotesList(notesId);
        assertEquals("Eggs", stored.get(0).getCheckListTitle());
        assertEquals("Milk", stored.get(1).getCheckListTitle());
        // typing into the moved row and into another stores each in its own item
        ((EditText) row(list, 0).findViewById(R.id.etCheckNotesItem)).append("!");
        ((EditText) row(list, 1).findViewById(R.id.etCheckNotesItem)).append("?");
        // Each append lands in the item now at that row, so edits follow the rows' new positions.
        stored = db.checkListDao().getCheckNotesList(notesId);
        assertEquals("Eggs!", stored.get(0).getCheckListTitle());
        assertEquals("Milk?", stored.get(1).getCheckListTitle());

        editor.findViewById(R.id.btnClose).performClick(); // first time: the rating prompt
        // The second tap finishes the editor with RESULT_OK. It returns the note and its two items
        // under noteItem.
        editor.findViewById(R.id.btnClose).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        CheckNoteslistCombine back = shadowOf(editor).getResultIntent().getParcelableExtra("noteItem");
        assertEquals(notesId, back.getNotesModelCombine().getNotesModel().getNotesId());
        assertEquals(2, back.getCheckListModel().size());
    }

    @Test
    public void colourAndFolderAreStoredAtOnce() {
        AppConstants.setDefaultEntary();
        CheckListEditorActivity editor = start(CheckListEditorActivity.class);
        RecyclerView colours = editor.findViewById(R.id.rvNotesTagColor);
        // Row 3 of the colour list stores its colour at once, with no save step.
        row(colours, 3).performClick();
        String notesId = editor.mNotemodel.getNotesModelCombine().getNotesModel().getNotesId();
        assertEquals("#fff9c4", db.notesDao().getNotesModel(notesId).getNotesModel().getTagColor());

        editor.findViewById(R.id.btnfolder).performClick();
        // Creates a folder from the dialog: the add-folder card, then a name, then OK. The note
        // stores the folder name and the editor's label shows it.
        tapInDialog(R.id.cardAddFolder);
        ((EditText) latestDialog().findViewById(R.id.etName)).setText("Shopping");
        tapInDialog(R.id.cardOk);
        NotesCombine stored = db.notesDao().getNotesModel(notesId);
        assertEquals("Shopping", stored.getFolderName());
        assertEquals("Shopping", ((TextView) editor.findViewById(R.id.foldername)).getText().toString());

        editor.findViewById(R.id.btnfolder).performClick();
        // Reopening the picker and choosing row 0 stores folder id "0".
        row(latestDialog().findViewById(R.id.rvFolder), 0).performClick();
        assertEquals("0", db.notesDao().getNotesModel(notesId).getNotesModel().getFolderId());
    }

    @Test
    public void reminderIsSetThenDoneThenDeleted() {
        CheckListEditorActivity editor = start(CheckListEditorActivity.class);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("Trip");
        String notesId = editor.mNotemodel.getNotesModelCombine().getNotesModel().getNotesId();

        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Reminder");
        // The time returned by the reminder picker is stored on the note and the chip appears. The
        // same time is the next alarm scheduled in AlarmManager.
        long when = chooseReminder(100, 9, 30);
        assertEquals(when, db.notesDao().getNotesModel(notesId).getNotesModel().getReminderDate());
        TextView chip = editor.findViewById(R.id.reminderDate);
        assertEquals(View.VISIBLE, chip.getVisibility());
        assertEquals(when, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().getTriggerAtMs());

        // Tapping the chip opens a menu. Done marks the reminder done and strikes the chip
        // through. Delete sets the stored date back to 0.
        chip.performClick();
        pickFromMenu("Done");
        assertTrue(db.notesDao().getNotesModel(notesId).getNotesModel().isReminderDone());
        assertTrue((chip.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        chip.performClick();
        pickFromMenu("Delete");
        assertEquals(0, db.notesDao().getNotesModel(notesId).getNotesModel().getReminderDate());
    }

    @Test
    public void archiveRefusesAnEmptyNoteAndReturnsAFilledOne() {
        CheckListEditorActivity editor = start(CheckListEditorActivity.class);
        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Archive");
        // A new note with no title and no items is refused with a toast, and the editor stays
        // open.
        assertEquals("Empty note not allow to archive", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        ((EditText) editor.findViewById(R.id.etTitle)).setText("Old plans");
        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Archive");
        // Once the note has a title, Archive stores the flag, finishes the editor and returns
        // archive set to true.
        String notesId = editor.mNotemodel.getNotesModelCombine().getNotesModel().getNotesId();
        assertTrue(db.notesDao().getNotesModel(notesId).getNotesModel().isArchive());
        assertTrue(editor.isFinishing());
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("archive", false));
    }

    @Test
    public void shareSendsOneLinePerItemMarkedByItsCheck() {
        CheckListEditorActivity editor = start(CheckListEditorActivity.class);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("Pack");
        RecyclerView list = editor.findViewById(R.id.rvAddCheckNotesList);
        for (String text : new String[]{"Tent", "Rope"}) {
            // Here the add row itself is clicked, not its llAddNotes view, and each click still
            // adds an item above it.
            row(list, list.getAdapter().getItemCount() - 1).performClick();
            ((EditText) row(list, list.getAdapter().getItemCount() - 2).findViewById(R.id.etCheckNotesItem)).setText(text);
        }
        // Only Tent is checked.
        row(list, 0).findViewById(R.id.imgCheck).performClick();

        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Share");
        // Share starts a chooser wrapping an ACTION_SEND intent. Its text is the title line, then
        // one line per item: ● for the checked Tent and ○ for the unchecked Rope, each ending in a
        // newline.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Pack\n● Tent\n○ Rope\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
