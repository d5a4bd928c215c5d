/*
 * Robolectric tests drive the checklist preview screen through its footer cards and its option
 * menu, then check what the views show and what the Room database holds. Each test calls open,
 * which seeds one note "n1" in folder "Camping" with two checklist rows, packs the stored rows
 * into a CheckNoteslistCombine as the "noteItem" extra and starts the activity. stored re-reads
 * the note from the database, so assertions see persisted state rather than the screen's own copy.
 * When the preview starts another screen (the editor or the PIN pad), the test follows it, acts
 * there and hands that screen's result back with receiveResult, so the preview's result handling
 * runs.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.ShadowPrintingWebView;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


public class CheckListPreviewActivityTest extends ScreenTestBase {

    @Test
    public void showsTheChecklistAndTakesBackAnEdit() throws Exception {
        // Checks the title, the folder name, the last-edited line and the reminder text, and that
        // only the checked row (Tent) is drawn struck through.
        CheckListPreviewActivity preview = open(false);
        assertTrue(shows(preview.getWindow().getDecorView(), "Weekend"));
        assertTrue(shows(preview.getWindow().getDecorView(), "Camping"));
        // The expected text is built from MODIFIED with the same helper and pattern rather than
        // written out, so it follows the locale and zone of the run.
        assertTrue(shows(preview.getWindow().getDecorView(), "Last edited: " + AppConstants.getFormattedDate(MODIFIED, "dd MMM yyyy hh:mm a")));
        TextView reminder = preview.findViewById(R.id.reminderDate);
        assertEquals(AppConstants.getFormattedDate(REMINDER, "dd MMM yyyy, hh:mm a"), reminder.getText().toString());
        RecyclerView items = preview.findViewById(R.id.rvCheckNotesList);
        assertTrue(struck(row(items, 0), "Tent"));
        assertFalse(struck(row(items, 1), "Rope"));

        preview.findViewById(R.id.option_edit).performClick();
        // peek leaves the started intent in place for follow, and the copy is kept because
        // receiveResult must get the same request intent.
        Intent edit = shadowOf(preview).peekNextStartedActivity();
        CheckListEditorActivity editor = (CheckListEditorActivity) follow(preview);
        RecyclerView editorItems = editor.findViewById(R.id.rvAddCheckNotesList);
        // Row 1 is Rope, so tapping its check icon in the editor marks the unchecked item as
        // checked.
        row(editorItems, 1).findViewById(R.id.imgCheck).performClick();
        editor.findViewById(R.id.btnClose).performClick(); // first time: the rating prompt
        // The second tap is the one that finishes the editor with a result.
        editor.findViewById(R.id.btnClose).performClick();
        // The items RecyclerView was captured before the edit, so the later assertion only passes
        // if the preview updates its existing list from the returned result.
        shadowOf(preview).receiveResult(edit, shadowOf(editor).getResultCode(), parceled(shadowOf(editor).getResultIntent()));
        idle();
        assertTrue(struck(row(items, 1), "Rope"));
        // Index 1 is Rope, the row stored with position 1.
        assertTrue(db.checkListDao().getCheckNotesList("n1").get(1).isChecked());
    }

    @Test
    public void lockIsSetThroughThePinScreenAndRemoved() throws Exception {
        CheckListPreviewActivity preview = open(false);
        preview.findViewById(R.id.option_open_lock).performClick();
        Intent lock = shadowOf(preview).peekNextStartedActivity();
        Activity pin = follow(preview);
        // The digits 1, 9, 8, 4 and Done are tapped in two rounds, and only after both rounds is
        // "1984" expected as the stored password.
        for (int round = 0; round < 2; round++) {
            for (int id : new int[]{R.id.lbtn1, R.id.lbtn9, R.id.lbtn8, R.id.lbtn4, R.id.lbtnDone}) {
                pin.findViewById(id).performClick();
            }
        }
        shadowOf(preview).receiveResult(lock, shadowOf(pin).getResultCode(), parceled(shadowOf(pin).getResultIntent()));
        assertEquals("1984", stored().getPassword());
        // Once a password is stored, the lock card shows the closed-lock icon.
        assertEquals(R.drawable.option_close_lock, icon(preview.findViewById(R.id.option_open_lock)));

        // Tapping the lock card on a locked note asks for confirmation, and confirming clears the
        // password to an empty string instead of deleting the note.
        preview.findViewById(R.id.option_open_lock).performClick();
        tapInDialog(R.id.cardOk);
        assertEquals("", stored().getPassword());
    }

    @Test
    public void starIsStoredAndTakenOff() {
        CheckListPreviewActivity preview = open(false);
        // The same card toggles the star: the first tap stores it and switches the icon to like,
        // the second tap removes it.
        preview.findViewById(R.id.option_unlike).performClick();
        assertTrue(stored().isStarred());
        assertEquals(R.drawable.like, icon(preview.findViewById(R.id.option_unlike)));
        preview.findViewById(R.id.option_unlike).performClick();
        assertFalse(stored().isStarred());
    }

    @Test
    public void deleteMovesToTrashAndFromTrashDeletesForGood() {
        CheckListPreviewActivity preview = open(false);
        // Outside the trash, a confirmed delete only sets the trash flag and returns a "delete"
        // extra of true to the caller.
        preview.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        assertTrue(stored().isTrash());
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("delete", false));

        // open does not seed again, so this preview shows the already trashed note with isTrash
        // true, and a confirmed delete here removes the note and its checklist rows and finishes.
        CheckListPreviewActivity trash = open(true);
        trash.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        assertNull(db.notesDao().getNotesModel("n1"));
        assertEquals(0, db.checkListDao().getCheckNotesList("n1").size());
        assertTrue(trash.isFinishing());
    }

    @Test
    public void archiveIsStoredAndClosesThePreview() {
        CheckListPreviewActivity preview = open(false);
        preview.findViewById(R.id.btnOption).performClick();
        // Archive is reached through the option menu, and it both stores the flag and closes the
        // preview with "delete" true, so the caller drops the card.
        pickFromMenu("Archive");
        assertTrue(stored().isArchive());
        assertTrue(preview.isFinishing());
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("delete", false));
    }

    @Test
    public void reminderIsStoredAndShown() {
        CheckListPreviewActivity preview = open(false);
        preview.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Reminder");
        // Whatever time chooseReminder returns must be stored unchanged and shown with the same
        // pattern as the reminder label.
        long when = chooseReminder(200, 18, 5);
        assertEquals(when, stored().getReminderDate());
        assertEquals(AppConstants.getFormattedDate(when, "dd MMM yyyy, hh:mm a"),
                ((TextView) preview.findViewById(R.id.reminderDate)).getText().toString());
    }

    @Test
    @Config(shadows = ShadowPrintingWebView.class)
    public void exportWritesATextFileAndAPdf() throws Exception {
        CheckListPreviewActivity preview = open(false);
        // The shadow resolver records each insert and lets a URI be bound to an in-memory stream,
        // so the text export is captured without touching storage.
        ShadowContentResolver media = shadowOf(preview.getContentResolver());
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // The bytes written to this URI land in text, so the export must write to this exact media
        // row.
        media.registerOutputStream(Uri.parse("content://media/external/file/1"), text);
        preview.findViewById(R.id.option_export).performClick();
        tapInDialog(R.id.cardText);
        // The first recorded insert is the text file's row, which must end in .txt and sit under
        // Download/MyNotes.
        ContentValues file = media.getInsertStatements().get(0).getContentValues();
        assertTrue(file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".txt"));
        assertEquals("Download/MyNotes", file.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Expected layout: the title, a blank line, ● for a checked item and ○ for an unchecked
        // one, two blank lines, then "Last edited : ".
        assertTrue(text.toString("UTF-8").startsWith("Weekend\n\n● Tent\n○ Rope\n\n\nLast edited : "));

        preview.findViewById(R.id.option_export).performClick();
        // The PDF path asks for a file name first, and the name typed in the rename dialog becomes
        // the file name with .pdf added.
        tapInDialog(R.id.cardPdf);
        ((EditText) latestDialog().findViewById(R.id.etRename)).setText("weekend list");
        tapInDialog(R.id.cardOk);
        File pdf = new File(AppConstants.getPublicPDFRootPath(), "weekend list.pdf");
        String printed = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8);
        // The file is read back as text and must contain the checklist's HTML: the title in bold,
        // then one item per line with the same bullets as the text export.
        assertTrue(printed.contains("<b>Weekend</b><br></br>● Tent<br>○ Rope<br>"));

        // The second PDF export runs its taps inside grantedBelowQ, and the rename dialog is
        // filled after the block returns.
        grantedBelowQ(preview, () -> {
            preview.findViewById(R.id.option_export).performClick();
            tapInDialog(R.id.cardPdf);
        });
        ((EditText) latestDialog().findViewById(R.id.etRename)).setText("granted");
        tapInDialog(R.id.cardOk);
        assertTrue(new File(AppConstants.getPublicPDFRootPath(), "granted.pdf").exists());
    }

    /**
     * Fixed epoch-millisecond times let expected labels be computed exactly; the note is created
     * 1000 ms before MODIFIED.
     */
    private static final long MODIFIED = 1_700_000_000_000L;
    private static final long REMINDER = 4_102_444_800_000L;

    /** The preview of a stored checklist "Weekend" in folder "Camping" (Tent checked, Rope not), opened as a list card opens it. */
    private CheckListPreviewActivity open(boolean fromTrash) {
        // Seeding happens only once per test, so a second open (from trash) shows the note in
        // whatever state the first part left it.
        if (db.notesDao().getNotesModel("n1") == null) {
            db.folderDao().insert(new FolderModel("f1", "Camping", 1));
            NotesModel note = new NotesModel("n1", "f1", "Weekend", "", 2, "#ffcdd2", "", false, MODIFIED - 1000, MODIFIED);
            note.setReminderDate(REMINDER);
            db.notesDao().insert(note);
            db.checkListDao().insert(new CheckListModel("c1", "n1", "Tent", true, 0));
            db.checkListDao().insert(new CheckListModel("c2", "n1", "Rope", false, 1));
        }
        CheckNoteslistCombine item = new CheckNoteslistCombine();
        item.setFolderName("Camping");
        // The folder name is set on both the outer item and the inner combine, because the screen
        // may read either.
        item.getNotesModelCombine().setFolderName("Camping");
        // The DAO returns a combine, and getNotesModel unwraps the stored NotesModel from it.
        item.getNotesModelCombine().setNotesModel(db.notesDao().getNotesModel("n1").getNotesModel());
        item.setCheckListModel(db.checkListDao().getCheckNotesList("n1"));
        Intent intent = new Intent(app, CheckListPreviewActivity.class).putExtra("noteItem", item).putExtra("isTrash", fromTrash);
        CheckListPreviewActivity preview = start(CheckListPreviewActivity.class, intent);
        idle();
        return preview;
    }

    private NotesModel stored() {
        return db.notesDao().getNotesModel("n1").getNotesModel();
    }

    private static boolean struck(View row, String text) {
        // The row's text is asserted first, so reading the wrong row fails at once instead of
        // quietly returning false.
        TextView item = row.findViewById(R.id.txtCheckNotesItem);
        assertEquals(text, item.getText().toString());
        return (item.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    /** The resource of the icon on a footer card, as the binding last set it. */
    private static int icon(View card) {
        // Pending main-thread work runs first so the icon reflects the latest binding.
        idle();
        // Assumes each footer card holds a layout whose first child is the icon ImageView.
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search that matches only visible TextViews with exactly the given text, so
        // "Weekend" does not match "Weekend list".
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
