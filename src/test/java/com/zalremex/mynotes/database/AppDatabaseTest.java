/*
 * Checks that each DAO reached through AppDatabase stores rows and reads them back. Each test
 * starts from a fresh database built for the Robolectric application. Notes are inserted through
 * the note helper, and changed flags are written back with update before anything is queried. The
 * tests cover state filters and sort order for notes, reminder lists, moving notes out of a
 * deleted folder, and the order of checklist and to-do items.
 */
package com.zalremex.mynotes.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalremex.mynotes.dailyAlarm.AlarmModel;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.FolderCombine;
import com.zalremex.mynotes.model.NotesCombine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stores and reads every table through AppDatabase and the checked-in DAO _Impl classes. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void setUp() {
        // Clearing the cached singleton makes getAppDatabase build a new database, so rows from an
        // earlier test never reach the next one.
        AppDatabase.instance = null;
        db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts the note at once and returns the same object. The title and body are derived from
     * id, and the created and modified dates both equal modified, which sets the order the
     * check-notes query is expected to return.
     */
    private NotesModel note(String id, String folderId, long modified) {
        NotesModel note = new NotesModel(id, folderId, "Title " + id, "Body " + id, 1, "#e3e7ff", "", false, modified, modified);
        db.notesDao().insert(note);
        return note;
    }

    private static List<String> ids(List<NotesCombine> list) {
        List<String> ids = new ArrayList<>();
        for (NotesCombine combine : list) ids.add(combine.getNotesModel().getNotesId());
        return ids;
    }

    @Test
    public void notesQueriesSelectByState() {
        // Folder "0" is stored so the check-notes rows can carry its name, which is asserted
        // through getFolderName below.
        db.folderDao().insert(new FolderModel("0", "Without folder", 0));
        note("active", "0", 1);
        NotesModel starred = note("starred", "0", 2);
        starred.setStarred(true);
        NotesModel archived = note("archived", "0", 3);
        archived.setArchive(true);
        NotesModel trashed = note("trashed", "0", 4);
        trashed.setTrash(true);
        trashed.setStarred(true);
        NotesModel reminded = note("reminded", "0", 5);
        reminded.setReminderDate(1000);
        NotesModel done = note("done", "0", 6);
        done.setReminderDate(2000);
        done.setReminderDone(true);
        // The setters above change only the in-memory objects. This loop writes them back; without
        // it every query would still see the defaults from note().
        for (NotesModel n : Arrays.asList(starred, archived, trashed, reminded, done)) db.notesDao().update(n);

        assertEquals(Arrays.asList("starred"), ids(db.notesDao().getAllStarredNotes()));
        assertEquals(Arrays.asList("archived"), ids(db.notesDao().getAllArchiveNotesList()));
        assertEquals(Arrays.asList("trashed"), ids(db.notesDao().getAllTrashNotesList()));
        // Archived and trashed notes are left out, and the rest come back newest-modified first:
        // done (6), reminded (5), starred (2), active (1).
        assertEquals(Arrays.asList("done", "reminded", "starred", "active"), ids(db.checkListDao().getCheckNotes()));
        assertEquals("Without folder", db.checkListDao().getCheckNotes().get(0).getFolderName());
        // Only a reminder not yet marked done is listed: done has a date too, but its reminderDone
        // flag is set.
        List<AlarmModel> reminders = db.notesDao().getAllReminders();
        assertEquals(1, reminders.size());
        assertEquals("reminded", reminders.get(0).getRemindTimeData().getNotesId());
        assertEquals(1000, db.notesDao().getAllNotesReminders().get(0).getReminderDate());

        db.notesDao().delete(reminded);
        // After the delete, looking the note up by id yields null rather than a row.
        assertNull(db.checkListDao().getWidgetNotes("reminded"));
    }

    @Test
    public void deletingAFolderMovesItsNotesToFolderZero() {
        FolderModel folder = new FolderModel("f1", "Work", 1);
        db.folderDao().insert(folder);
        note("n1", "f1", 1);
        note("n2", "f1", 2);
        List<FolderCombine> folders = db.folderDao().getAllFolder();
        assertEquals(2, folders.get(0).getCount());

        // Notes are moved to folder "0" before the folder row is deleted. The folder's count of 2
        // asserted above is what this move empties.
        db.notesDao().updateNotesDeleteFolderList("f1");
        db.folderDao().delete(folder);

        assertEquals(0, db.folderDao().getAllFolderList().size());
        assertEquals("0", db.checkListDao().getWidgetNotes("n1").getNotesModel().getFolderId());
        assertEquals("0", db.checkListDao().getWidgetNotes("n2").getNotesModel().getFolderId());
    }

    @Test
    public void checklistAndToDoItemsComeBackInStoredOrder() {
        note("list", "0", 1);
        // The items are inserted with orders 2, 0 and 1, so the sorted read-back shows ordering by
        // the stored order, not by insertion. The "other" row belongs to another note id and must
        // not appear.
        db.checkListDao().insert(new CheckListModel("c1", "list", "third", false, 2));
        db.checkListDao().insert(new CheckListModel("c2", "list", "first", true, 0));
        db.checkListDao().insert(new CheckListModel("c3", "list", "second", false, 1));
        db.checkListDao().insert(new CheckListModel("other", "another", "elsewhere", false, 0));
        List<CheckListModel> items = db.checkListDao().getCheckNotesList("list");
        assertEquals(Arrays.asList("first", "second", "third"),
                Arrays.asList(items.get(0).getCheckListTitle(), items.get(1).getCheckListTitle(), items.get(2).getCheckListTitle()));
        assertEquals(true, items.get(0).isChecked());
        // The highest order among this note's items: 2, from "third".
        assertEquals(2, db.notesDao().getMaxNotesOrder("list"));

        db.dailyCheckDao().insert(new DailyCheckModel("d1", "later", false, 1));
        db.dailyCheckDao().insert(new DailyCheckModel("d2", "sooner", true, 0));
        List<DailyCheckModel> todo = db.dailyCheckDao().getToDoNotesList();
        assertEquals("sooner", todo.get(0).getName());
        assertEquals("later", todo.get(1).getName());
        // The to-do rows have orders 1 and 0, so the maximum is 1 and "sooner" (order 0) is read
        // first.
        assertEquals(1, db.dailyCheckDao().getMaxNotesOrder());
    }
}
