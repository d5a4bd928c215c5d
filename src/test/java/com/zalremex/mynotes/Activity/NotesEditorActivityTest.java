/*
 * Drives the note editor screen through Robolectric and checks what reaches the Room database and
 * the result intent it hands back. Each test starts the editor blank or with a stored note, fills
 * the title and body through type(), and then triggers a save by the save button, by back, by
 * leaving the app or from the options menu. The private helpers read the result back: returnedNote
 * pulls the note id out of the result intent, stored reloads that row through the DAO, and
 * noteCount counts rows with raw SQL.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


public class NotesEditorActivityTest extends ScreenTestBase {

    @Test
    public void newNoteIsStoredOnSaveAndComesBackToTheCaller() {
        // Saving with both fields empty still finishes the editor but must write no row, so the
        // count check comes before any real note exists.
        NotesEditorActivity blank = start(NotesEditorActivity.class);
        blank.findViewById(R.id.btnSave).performClick();
        assertTrue(blank.isFinishing());
        assertEquals(0, noteCount());

        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Shopping", "Milk and bread");
        editor.findViewById(R.id.btnSave).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The id comes from the result intent, so this also proves that the result handed back
        // names the row that was written.
        NotesModel stored = stored(returnedNote(editor));
        assertEquals("Shopping", stored.getTitle());
        assertEquals("Milk and bread", stored.getBody());
        // A plain text note made here is expected to be stored with type 1.
        assertEquals(1, stored.getNotesType());
        assertEquals(1, noteCount());
    }

    @Test
    public void backAfterAChangeSavesTheNoteOnceTheRatingPromptWasAnswered() {
        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Trip", "Pack the tent");

        // The first back press only shows a dialog, the rating prompt the test name refers to, and
        // stores nothing yet; answering it with the negative button lets the second back press
        // save and finish.
        editor.onBackPressed();
        assertEquals(0, noteCount());
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        editor.onBackPressed();

        assertTrue(editor.isFinishing());
        assertEquals("Pack the tent", stored(returnedNote(editor)).getBody());
    }

    @Test
    public void aCaseOnlyEditOfAStoredNoteIsSavedOnBack() {
        // Only the letter case differs ("milk" to "Milk", "buy milk" to "Buy milk"), so the test
        // proves such an edit still counts as a change to save.
        AppConstants.setDefaultEntary();
        db.notesDao().insert(note("n1", "milk", "buy milk", 1, "#ffcdd2", 1, 1));
        NotesEditorActivity editor = start(NotesEditorActivity.class, noteIntent(NotesEditorActivity.class, db.notesDao().getNotesModel("n1")));
        type(editor, "Milk", "Buy milk");

        editor.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        editor.onBackPressed();

        assertTrue(editor.isFinishing());
        assertEquals("Milk", stored("n1").getTitle());
        assertEquals("Buy milk", stored("n1").getBody());
    }

    @Test
    public void leavingTheAppStoresTheNoteOnceAndEachLaterChange() {
        // The controller is kept so the test can walk the lifecycle by hand instead of pressing
        // save.
        ActivityController<NotesEditorActivity> controller = Robolectric.buildActivity(NotesEditorActivity.class).setup();
        type(controller.get(), "Call", "Dentist at 9");

        controller.pause().stop();
        // Pause and stop alone store the note, and the resume and pause that follow with no edit
        // keep the count at 1, so leaving again does not add a duplicate row.
        assertEquals(1, noteCount());
        controller.start().resume().pause();
        assertEquals(1, noteCount());
        // The editor has already set its result while storing on pause, which is why returnedNote
        // works here without a save click.
        String id = returnedNote(controller.get());
        assertEquals("Call", stored(id).getTitle());

        controller.resume();
        type(controller.get(), "Call", "Dentist at 10");
        controller.pause();
        assertEquals("Dentist at 10", stored(id).getBody());
        controller.resume();
        type(controller.get(), "CALL", "Dentist at 10"); // a case-only change
        controller.pause();
        // Later pauses update the same row in place, including a case-only change, and the total
        // stays at one row.
        assertEquals("CALL", stored(id).getTitle());
        assertEquals(1, noteCount());
    }

    @Test
    public void pickedColourIsStoredWithTheNote() {
        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Colours", "");
        RecyclerView swatches = editor.findViewById(R.id.rvNotesTagColor);
        // The RecyclerView must lay out before findViewHolderForAdapterPosition can return a
        // holder.
        idle();
        swatches.findViewHolderForAdapterPosition(3).itemView.performClick();
        editor.findViewById(R.id.btnSave).performClick();

        // Tapping swatch 3 must store entry 3 of the notes_color array, so the swatch order
        // follows that array.
        assertEquals(editor.getResources().getStringArray(R.array.notes_color)[3], stored(returnedNote(editor)).getTagColor());
    }

    @Test
    public void pickedOrNewFolderIsStoredWithTheNote() {
        AppConstants.setDefaultEntary();
        db.folderDao().insert(new FolderModel("work", "Work", 1));

        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Report", "Due Friday");
        editor.findViewById(R.id.btnfolder).performClick();
        RecyclerView rows = latestDialog().findViewById(R.id.rvFolder);
        idle();
        // The inserted "Work" folder is expected at adapter position 1, and the label check
        // confirms the right row was picked before saving.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Work", ((TextView) editor.findViewById(R.id.foldername)).getText().toString());
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals("work", stored(returnedNote(editor)).getFolderId());

        NotesEditorActivity second = start(NotesEditorActivity.class);
        type(second, "Idea", "");
        second.findViewById(R.id.btnfolder).performClick();
        tapInDialog(R.id.cardAddFolder);
        ((EditText) latestDialog().findViewById(R.id.etName)).setText("Ideas");
        tapInDialog(R.id.cardOk);
        second.findViewById(R.id.btnSave).performClick();

        String folderId = stored(returnedNote(second)).getFolderId();
        assertEquals("Ideas", db.notesDao().getNotesModel(returnedNote(second)).getFolderName());
        // The count of three pins that creating "Ideas" adds exactly one row next to what
        // setDefaultEntary stored and "work".
        assertEquals(3, db.folderDao().getAllFolderList().size());
        // The new note must point at a freshly created folder, not at the picked "work" folder and
        // not at "0", the id a note without a folder carries.
        assertFalse("work".equals(folderId) || "0".equals(folderId));
    }

    @Test
    public void archiveFromTheEditorStoresTheNoteArchivedAndSaysSo() throws Exception {
        // MainActivity is started first because the archive confirmation is read from its
        // snackbar, not from the editor's.
        MainActivity main = start(MainActivity.class);

        NotesEditorActivity empty = start(NotesEditorActivity.class);
        empty.findViewById(R.id.btnOption).performClick();
        // An empty note is refused with a toast, and the editor must stay open.
        pickFromMenu("Archive");
        assertEquals("Empty note not allow to archive", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Old plans", "");
        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Archive");

        assertTrue(editor.isFinishing());
        assertEquals(1, noteCount());
        // The archive flag is read straight from the Notes table with raw SQL, where 1 means
        // archived.
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("select isArchive from Notes")) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
        assertEquals("Note archived", snackbarText(main));
    }

    @Test
    public void reminderIsStoredShownAndScheduledThenMarkedDoneAndDeleted() {
        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Dentist", "");
        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu(editor.getString(R.string.remider));
        long when = chooseReminder(2, 10, 30);

        TextView chip = editor.findViewById(R.id.reminderDate);
        // The chip shows the picked time in REMINDER_DATE_FORMAT before anything is saved.
        assertEquals(AppConstants.getFormattedDate(when, Constant.REMINDER_DATE_FORMAT), chip.getText().toString());
        editor.findViewById(R.id.btnSave).performClick();
        String id = returnedNote(editor);
        assertEquals(when, stored(id).getReminderDate());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm must be scheduled for the same millisecond value that is stored on the note.
        assertEquals(when, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

        NotesEditorActivity again = start(NotesEditorActivity.class, noteIntent(NotesEditorActivity.class, db.notesDao().getNotesModel(id)));
        chip = again.findViewById(R.id.reminderDate);
        chip.performClick();
        pickFromMenu("Done");
        assertTrue(stored(id).isReminderDone());
        // Marking the reminder done both sets the stored flag and strikes through the chip text.
        assertTrue((chip.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        chip.performClick();
        pickFromMenu(again.getString(R.string.delete));
        // Deleting the reminder resets the stored date to 0 rather than removing the note.
        assertEquals(0, stored(id).getReminderDate());
    }

    @Test
    public void shareSendsTitleAndBodyAsText() {
        NotesEditorActivity editor = start(NotesEditorActivity.class);
        type(editor, "Recipe", "Flour, eggs");
        editor.findViewById(R.id.btnOption).performClick();
        pickFromMenu(editor.getString(R.string.share_text));

        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the title, a blank line and the body, sent as ACTION_SEND wrapped in
        // a chooser.
        assertEquals("Recipe\n\nFlour, eggs", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void type(Activity editor, String title, String body) {
        ((EditText) editor.findViewById(R.id.etTitle)).setText(title);
        ((EditText) editor.findViewById(R.id.noteText)).setText(body);
    }

    /**
     * Only valid after the editor has set a result with a "noteItem" extra; the note id is
     * unwrapped from CheckNoteslistCombine through NotesCombine.
     */
    private static String returnedNote(Activity editor) {
        CheckNoteslistCombine back = shadowOf(editor).getResultIntent().getParcelableExtra("noteItem");
        return back.getNotesModelCombine().getNotesModel().getNotesId();
    }

    /**
     * Reloads through the DAO's combined row and unwraps the NotesModel, so each call sees the
     * current database state.
     */
    private NotesModel stored(String id) {
        return db.notesDao().getNotesModel(id).getNotesModel();
    }

    private int noteCount() {
        // Raw count(*) counts every row in Notes, archived ones included, and does not depend on
        // any DAO query.
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("select count(*) from Notes")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
