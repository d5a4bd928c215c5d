/*
 * Round trip of a backup and restore for an ad-free user. Rows of every table are inserted: a
 * folder, starred, checklist, archived and trashed notes, a checklist item and a daily task. The
 * backup dialog writes them to the app's Backup directory, the tables are emptied, and the file is
 * then restored through the restore screen. The checks cover the file's contents by id, the counts
 * in the main tabs and the DAO queries.
 */
package com.zalremex.mynotes.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackupRestoreTest extends ScreenTestBase {

    @Test
    public void aProUserBacksUpEveryRowAndRestoresThemIntoTheMainTabs() throws Exception {
        // The flow runs as a pro user, and both storage permissions are granted up front so no
        // permission prompt interrupts it.
        AppPref.setIsAdfree(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long now = System.currentTimeMillis();
        db.folderDao().insert(new FolderModel("fWork", "Work", 1));
        // nText is the only note with the eighth argument true, and after the restore the starred
        // tab counts exactly one row.
        db.notesDao().insert(new NotesModel("nText", "fWork", "Plans", "go out", 1, "#ffe0b2", "", true, now, now));
        db.notesDao().insert(new NotesModel("nList", "0", "Groceries", "", 2, "#c8e6c9", "", false, now, now));
        db.checkListDao().insert(new CheckListModel("iMilk", "nList", "milk", false, 0));
        NotesModel archived = new NotesModel("nArchived", "0", "Old", "kept", 1, "#ffe0b2", "", false, now, now);
        archived.setArchive(true);
        db.notesDao().insert(archived);
        NotesModel trashed = new NotesModel("nTrashed", "0", "Gone", "binned", 1, "#ffe0b2", "", false, now, now);
        trashed.setTrash(true);
        db.notesDao().insert(trashed);
        db.dailyCheckDao().insert(new DailyCheckModel("tCall", "call mum", false, 0));

        Activity main = start(MainActivity.class);
        openBackupDialog(main);
        tapInDialog(R.id.cardBackup);
        assertEquals(app.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        // Exactly one backup file is expected in the app's external Backup directory.
        File[] files = app.getExternalFilesDir("Backup").listFiles();
        assertEquals(1, files.length);
        String backup = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // Looking for each id in quotes checks that every row reached the file, without depending
        // on the file's layout.
        for (String id : new String[]{"fWork", "nText", "nList", "iMilk", "nArchived", "nTrashed", "tCall"}) {
            assertTrue(id, backup.contains("\"" + id + "\""));
        }

        for (String table : new String[]{"Notes", "CheckList", "DailyCheck", "Folder"}) {
            // Raw SQL empties the tables while the database stays open, so the new MainActivity
            // starts from nothing.
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        main = start(MainActivity.class);
        idle();
        assertEquals(0, listSize(main, R.id.rvMyCheckList));
        openBackupDialog(main);
        tapInDialog(R.id.cardRestore);
        // The 500 ms idle lets the restore screen's start happen before follow reads it.
        idle(500);
        Activity restore = follow(main);
        idle();
        RecyclerView rows = restore.findViewById(R.id.rvRestoreList);
        // One backup file gives one row; tapping it restores the file and finishes the screen.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(restore.isFinishing());
        returnResult(main, restore);

        // Two rows, the text note and the checklist: archived and trashed notes stay out of this
        // tab.
        assertEquals(2, listSize(main, R.id.rvMyCheckList));
        assertEquals(1, listSize(main, R.id.rvMyStarredNotesList));
        assertEquals(2, listSize(main, R.id.rvTodoNotesList)); // the item and the "add" row
        assertEquals(1, db.notesDao().getAllArchiveNotesList().size());
        assertEquals(1, db.notesDao().getAllTrashNotesList().size());
        assertEquals(1, db.checkListDao().getCheckNotesList("nList").size());
        // The restored note is joined to its restored folder again, so its folder name reads back
        // as "Work".
        assertEquals("Work", db.notesDao().getNotesModel("nText").getFolderName());
    }

    private static void openBackupDialog(Activity main) {
        main.findViewById(R.id.drawer).performClick();
        main.findViewById(R.id.mcvDrawerBackup).performClick();
        idle();
    }

    private static int listSize(Activity main, int listId) {
        RecyclerView list = main.findViewById(listId);
        // A list that has no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
