/*
 * Drives the note preview screen with Robolectric and checks its display, its menu actions and
 * what each action writes to the database. Most tests insert a note through note(), which stamps
 * fixed creation and modification times so formatted dates are predictable, and then open it
 * through open(), which reloads the combined row and builds the screen's intent. Actions that
 * start another screen, such as edit or lock, are followed into that activity and their result is
 * fed back with returnResult before the preview is checked again. Assertions go through the DAO,
 * result intents, snackbars, dialogs and, for export, MediaStore and the download folder.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalremex.mynotes.EditorPad;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class NotesPreviewActivityTest extends ScreenTestBase {

    /**
     * Fixed epoch millisecond stamps given to every note from note(), so the date strings in the
     * details, last edited and export checks are deterministic.
     */
    private static final long CREATED = 1_600_000_000_000L;
    private static final long MODIFIED = 1_650_000_000_000L;

    @Test
    public void previewFromAWidgetShowsTheNote() {
        // Opens by the "widgetNotesId" extra alone, so the screen has to load the note from the
        // database by its id.
        AppConstants.setDefaultEntary();
        db.folderDao().insert(new FolderModel("home", "Home", 1));
        NotesModel note = note("n1", "Garden", "Water the roses");
        note.setFolderId("home");
        note.setReminderDate(MODIFIED);
        note.setReminderDone(true);
        // The note was already inserted by note(), so the folder and reminder changes are written
        // with update.
        db.notesDao().update(note);

        NotesPreviewActivity preview = start(NotesPreviewActivity.class,
                new Intent(app, NotesPreviewActivity.class).putExtra("widgetNotesId", "n1"));
        idle();

        View root = preview.findViewById(R.id.layoutPreview);
        // The title is found by searching every TextView under the preview root, so the check does
        // not depend on which view holds it.
        assertTrue(shows(root, "Garden"));
        assertEquals("Home", ((TextView) preview.findViewById(R.id.foldername)).getText().toString());
        assertTrue(shows(root, "Last edited: " + AppConstants.getFormattedDate(MODIFIED, Constant.REMINDER_DATE_FORMAT_)));
        TextView reminder = preview.findViewById(R.id.reminderDate);
        assertEquals(AppConstants.getFormattedDate(MODIFIED, Constant.REMINDER_DATE_FORMAT), reminder.getText().toString());
        // A reminder marked done is shown struck through in the preview as well.
        assertTrue((reminder.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("Water the roses", ((TextView) preview.findViewById(R.id.txtNoteContains)).getText().toString());

        preview.findViewById(R.id.mainEdit).performClick();
        // Tapping the body area does not open the editor; it shows a snackbar pointing at the edit
        // button.
        assertEquals("Press the edit button for edit notes", snackbarText(preview));
    }

    @Test
    public void textSizeButtonsChangeTheBodyInEditorAndPreview() {
        NotesEditorActivity editor = start(NotesEditorActivity.class);
        NotesPreviewActivity preview = open(note("n1", "Big", "Text"));
        // The same size steps are checked on the editor body and the preview body.
        for (Activity screen : Arrays.asList(editor, preview)) {
            TextView body = screen.findViewById(screen == editor ? R.id.noteText : R.id.txtNoteContains);
            assertEquals(sp(14), body.getTextSize(), 0.01);
            screen.findViewById(R.id.btnTextIncrease).performClick();
            screen.findViewById(R.id.btnTextIncrease).performClick();
            // Starting at 14sp, two increases reach 18sp, so each step is 2sp.
            assertEquals(sp(18), body.getTextSize(), 0.01);
            // Three decreases from 18sp give 16, 14, then stay at 14, so 14sp acts as the lower
            // limit.
            for (int i = 0; i < 3; i++) screen.findViewById(R.id.btnTextDecrease).performClick();
            assertEquals(sp(14), body.getTextSize(), 0.01);
        }
    }

    @Test
    public void searchHighlightsEveryMatchAndScrollsToTheFirst() {
        StringBuilder body = new StringBuilder();
        // Forty filler lines before each match push the first hit well below the top, so the
        // scroll check can tell scrolling apart from staying at 0.
        for (int i = 0; i < 40; i++) body.append("line ").append(i).append('\n');
        body.append("An apple pie\n");
        for (int i = 0; i < 40; i++) body.append("line ").append(i).append('\n');
        body.append("APPLE jam");
        NotesPreviewActivity preview = open(note("n1", "Fruit", body.toString()));
        EditorPad pad = preview.findViewById(R.id.txtNoteContains);

        preview.findViewById(R.id.option_search).performClick();
        Dialog search = latestDialog();
        ((EditText) search.findViewById(R.id.etSearch)).setText("a");
        search.findViewById(R.id.cardSearch).performClick();
        // A one-character query is refused with a snackbar, and the dialog must stay open for
        // another try.
        assertEquals("Minimum 2 charecter requeried", snackbarText(preview));
        assertTrue(search.isShowing());

        ((EditText) search.findViewById(R.id.etSearch)).setText("apple");
        search.findViewById(R.id.cardSearch).performClick();
        idle();

        int first = body.indexOf("apple");
        int second = body.indexOf("APPLE");
        // The highlight ranges are read by reflection from the pad's drawPaint field as start and
        // end offsets, end exclusive, so "apple" at offset p gives (p, p + 5).
        List<Pair<Integer, Integer>> painted = ReflectionHelpers.getField(pad.drawPaint, "ranges");
        // Both the lowercase and uppercase hits are listed in text order, so matching ignores
        // case.
        assertEquals(Arrays.asList(new Pair<>(first, first + 5), new Pair<>(second, second + 5)), painted);
        int top = pad.getLayout().getLineTop(pad.getLayout().getLineForOffset(first));
        assertTrue(top > 0);
        // The body scroller must stop exactly at the top of the line holding the first match, and
        // the dialog closes after a successful search.
        assertEquals(top, preview.findViewById(R.id.scrollbody).getScrollY());
        assertFalse(search.isShowing());
    }

    @Test
    public void editingFromThePreviewUpdatesItAndEmptyingItDeletesIt() throws Exception {
        NotesPreviewActivity preview = open(note("n1", "Plan", "Draft"));

        preview.findViewById(R.id.option_edit).performClick();
        // follow returns the activity the preview just started, here the editor opened by the edit
        // option.
        NotesEditorActivity editor = (NotesEditorActivity) follow(preview);
        ((EditText) editor.findViewById(R.id.noteText)).setText("Final");
        editor.findViewById(R.id.btnSave).performClick();
        // The editor's result is fed back to the preview, which must reload the note and stay
        // open.
        returnResult(preview, editor);
        assertEquals("Final", db.notesDao().getNotesModel("n1").getNotesModel().getBody());
        assertEquals("Final", ((TextView) preview.findViewById(R.id.txtNoteContains)).getText().toString());
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.option_edit).performClick();
        editor = (NotesEditorActivity) follow(preview);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("");
        ((EditText) editor.findViewById(R.id.noteText)).setText("");
        editor.findViewById(R.id.btnSave).performClick();
        // Saving with title and body both empty asks to delete the note instead of saving it.
        assertEquals(editor.getString(R.string.change_note_delete_confirmation_msg),
                ((TextView) latestDialog().findViewById(R.id.tvMessage)).getText().toString());
        tapInDialog(R.id.cardOk);
        // Confirming removes the row entirely, so the DAO lookup returns null.
        assertNull(db.notesDao().getNotesModel("n1"));
        returnResult(preview, editor);
        assertTrue(preview.isFinishing());
        // After a deletion the preview closes with a "delete" extra set to true in its result.
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("delete", false));
    }

    @Test
    public void detailsShowFolderCreatedAndModified() {
        AppConstants.setDefaultEntary();
        NotesPreviewActivity preview = open(note("n1", "Info", "Body"));
        preview.findViewById(R.id.option_detail).performClick();

        Dialog details = latestDialog();
        // A note made by note() has folder id "0", which the details dialog shows as "Without
        // folder".
        assertEquals("Without folder", ((TextView) details.findViewById(R.id.tvFolder)).getText().toString());
        assertEquals(AppConstants.getFormattedDate(CREATED, Constant.TEXT_DATE_FORMAT), ((TextView) details.findViewById(R.id.tvCreated)).getText().toString());
        assertEquals(AppConstants.getFormattedDate(MODIFIED, Constant.TEXT_DATE_FORMAT), ((TextView) details.findViewById(R.id.tvModified)).getText().toString());
    }

    @Test
    public void shareSendsTitleAndBodyAsText() {
        NotesPreviewActivity preview = open(note("n1", "Quote", "Carpe diem"));
        preview.findViewById(R.id.btnOption).performClick();
        pickFromMenu(preview.getString(R.string.share_text));

        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Quote\n\nCarpe diem", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exportToTextWritesTitleBodyAndLastEdited() throws Exception {
        NotesPreviewActivity preview = open(note("n1", "Budget", "Rent 500"));
        // The export text is the title, the body and a "Last edited" line, separated by blank
        // lines, with the modified date in TEXT_DATE_FORMAT.
        String expected = "Budget\n\nRent 500\n\nLast edited : " + AppConstants.getFormattedDate(MODIFIED, Constant.TEXT_DATE_FORMAT);

        preview.findViewById(R.id.option_export).performClick();
        tapInDialog(R.id.cardText);

        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA};
        // Exactly one MediaStore file row must exist; its DATA column gives the file path so the
        // written bytes can be read back.
        try (Cursor row = preview.getContentResolver().query(MediaStore.Files.getContentUri("external"), columns, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The file name is "My Notes_" plus anything, ending in .txt, and it sits under
            // Download/MyNotes.
            assertTrue(row.getString(0).matches("My Notes_.*\\.txt"));
            assertTrue(row.getString(1).startsWith("Download/MyNotes"));
            assertEquals(expected, read(new File(row.getString(2))));
        }
        assertEquals("TextFile Exported to Downloads/MyNotes", snackbarText(preview));

        // Below API 29 the same text goes straight into Downloads/MyNotes.
        preview.makeFolder_Below28();
        idle();
        File[] files = AppConstants.getDownloadFolder().listFiles();
        // The download folder must hold exactly one file whose text matches the MediaStore export.
        assertEquals(1, files.length);
        assertEquals(expected, read(files[0]));
        assertEquals("TextFile Export Successfully", snackbarText(preview));
    }

    @Test
    public void lockAsksForAPinAndUnlockRemovesItAfterConfirming() throws Exception {
        NotesPreviewActivity preview = open(note("n1", "Secret", "1234"));

        preview.findViewById(R.id.option_open_lock).performClick();
        // The lock option starts PasswordActivity, which is followed so the PIN can be entered.
        PasswordActivity pin = (PasswordActivity) follow(preview);
        // The PIN is typed twice because setting one asks for a confirmation; the keys 4, 7, 1, 0
        // give "4710".
        for (int round = 0; round < 2; round++) {
            for (int key : new int[]{R.id.lbtn4, R.id.lbtn7, R.id.lbtn1, R.id.lbtn0}) pin.findViewById(key).performClick();
            pin.findViewById(R.id.lbtnDone).performClick();
        }
        // Returning the result to the preview is what stores the PIN on the note.
        returnResult(preview, pin);
        assertEquals("4710", db.notesDao().getNotesModel("n1").getNotesModel().getPassword());

        preview.findViewById(R.id.option_open_lock).performClick();
        // Pressing lock on a note that already has a PIN asks to remove it, and confirming clears
        // the stored password to an empty string.
        assertEquals(preview.getString(R.string.remove_password), ((TextView) latestDialog().findViewById(R.id.tvMessage)).getText().toString());
        tapInDialog(R.id.cardOk);
        assertEquals("", db.notesDao().getNotesModel("n1").getNotesModel().getPassword());
    }

    @Test
    public void starTogglesTheStoredFlag() {
        NotesPreviewActivity preview = open(note("n1", "Fav", "x"));
        // Each tap flips the stored starred flag: false to true, then back to false.
        preview.findViewById(R.id.option_unlike).performClick();
        assertTrue(db.notesDao().getNotesModel("n1").getNotesModel().isStarred());
        preview.findViewById(R.id.option_unlike).performClick();
        assertFalse(db.notesDao().getNotesModel("n1").getNotesModel().isStarred());
    }

    @Test
    public void deleteMovesToTrashAndFromTrashDeletesForGood() {
        NotesPreviewActivity preview = open(note("n1", "Old", "x"));
        preview.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        // A normal delete only sets the trash flag and keeps the row, then closes the preview with
        // the "delete" result extra.
        assertTrue(db.notesDao().getNotesModel("n1").getNotesModel().isTrash());
        assertTrue(preview.isFinishing());
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("delete", false));

        // With the "isTrash" extra the same option asks for permanent deletion, and confirming
        // removes the row.
        Intent fromTrash = noteIntent(NotesPreviewActivity.class, db.notesDao().getNotesModel("n1")).putExtra("isTrash", true);
        NotesPreviewActivity trash = start(NotesPreviewActivity.class, fromTrash);
        trash.findViewById(R.id.option_delete).performClick();
        assertEquals(trash.getString(R.string.permanently_delete_confirmation_msg), ((TextView) latestDialog().findViewById(R.id.tvMessage)).getText().toString());
        tapInDialog(R.id.cardOk);
        assertNull(db.notesDao().getNotesModel("n1"));
    }

    @Test
    public void reminderFromThePreviewIsStoredShownAndScheduledAtOnce() {
        NotesPreviewActivity preview = open(note("n1", "Dentist", "x"));
        preview.findViewById(R.id.btnOption).performClick();
        pickFromMenu(preview.getString(R.string.remider));
        long when = chooseReminder(3, 8, 15);

        // The preview stores the reminder at once, with no save step as in the editor.
        assertEquals(when, db.notesDao().getNotesModel("n1").getNotesModel().getReminderDate());
        assertEquals(AppConstants.getFormattedDate(when, Constant.REMINDER_DATE_FORMAT), ((TextView) preview.findViewById(R.id.reminderDate)).getText().toString());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(when, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void aPickerOpenWhenTheScreenIsRecreatedClosesWithIt() {
        ActivityController<NotesPreviewActivity> screen = Robolectric.buildActivity(NotesPreviewActivity.class,
                noteIntent(NotesPreviewActivity.class, db.notesDao().getNotesModel(note("n1", "Dentist", "x").getNotesId()))).setup();
        for (String picker : new String[]{"DatePicker", "TimePicker"}) {
            screen.get().findViewById(R.id.btnOption).performClick();
            pickFromMenu(screen.get().getString(R.string.remider));
            latestDialog().findViewById(picker.equals("DatePicker") ? R.id.tvDate : R.id.tvTime).performClick();
            idle();
            // The date or time picker is shown as a fragment tagged "DatePicker" or "TimePicker".
            assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag(picker));
            screen.recreate();
            idle();
            // After recreation no picker fragment with that tag may be restored; each pass reopens
            // the reminder dialog on the new activity from screen.get().
            assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(picker));
        }
    }

    @Test
    public void unarchiveFromThePreviewStoresItAndSaysSo() {
        // MainActivity is started first because the unarchive confirmation is read from its
        // snackbar.
        MainActivity main = start(MainActivity.class);
        NotesModel note = note("n1", "Archived", "x");
        note.setArchive(true);
        db.notesDao().update(note);
        NotesPreviewActivity preview = open(note);

        preview.findViewById(R.id.btnOption).performClick();
        pickFromMenu(preview.getString(R.string.unarchive));

        assertFalse(db.notesDao().getNotesModel("n1").getNotesModel().isArchive());
        assertTrue(preview.isFinishing());
        // Unarchiving clears the flag and closes the preview with the same "delete" result extra a
        // deletion uses.
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("delete", false));
        assertEquals("Note unarchived", snackbarText(main));
    }

    /**
     * Inserts a note with folder id "0", a fixed colour, an empty password, the flag false and the
     * fixed stamps, and returns the same object so tests can change fields and call update.
     */
    private NotesModel note(String id, String title, String body) {
        NotesModel note = new NotesModel(id, "0", title, body, 1, "#ffcdd2", "", false, CREATED, MODIFIED);
        db.notesDao().insert(note);
        return note;
    }

    private static String read(File file) throws Exception {
        // The file bytes are decoded as UTF-8 for an exact string comparison.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private NotesPreviewActivity open(NotesModel note) {
        // Reloads the combined row through the DAO, so the intent carries what is stored rather
        // than the in-memory object.
        return start(NotesPreviewActivity.class, noteIntent(NotesPreviewActivity.class, db.notesDao().getNotesModel(note.getNotesId())));
    }

    private float sp(float value) {
        // getTextSize reports pixels, so expected sp sizes are converted with the app's display
        // metrics before comparing.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, app.getResources().getDisplayMetrics());
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; a partial match
     * does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
