/*
 * Tests the folder manager reached from the main screen's manage-folder button: rows with note
 * counts, adding, renaming and deleting through dialogs, and drag reordering, checking both the
 * visible rows and the stored folders. rows turns each row into "name count" from its first two
 * texts, and option finds a row's overflow icon by folder name. Each test seeds folders and notes
 * directly through the DAOs before opening the screen.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FolderActivityTest extends ScreenTestBase {

    /**
     * Opens the screen the way a user does, from MainActivity, and fails if the button starts any
     * other activity.
     */
    private Activity openFolders() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.manageFolder).performClick();
        Activity folders = follow(main);
        assertTrue(folders instanceof FolderActivity);
        return folders;
    }

    /** Name and note count of every row, in the order shown. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // For a row whose first two texts are "Work" and "2", the entry is "Work 2".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(String.join(" ", texts(row(list, i)).subList(0, 2)));
        return rows;
    }

    private static View option(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).get(0).equals(name)) return row(list, i).findViewById(R.id.imgOption);
        }
        // Fails the test with the missing name, rather than returning null and failing later with
        // a less clear error.
        throw new AssertionError("no folder " + name);
    }

    @Test
    public void foldersShowCountsAndAreAddedRenamedAndDeleted() throws Exception {
        db.folderDao().insert(new FolderModel("f1", "Work", 1));
        db.folderDao().insert(new FolderModel("f2", "Home", 2));
        // Notes n1 and n2 go to f1 and n3 to f2, giving counts Work 2 and Home 1; the "Without
        // folder" row the test never inserts comes first with 0.
        for (String[] n : new String[][]{{"n1", "f1"}, {"n2", "f1"}, {"n3", "f2"}}) {
            NotesModel note = note(n[0], n[0], "", 1, "#ffcdd2", 1, 1);
            note.setFolderId(n[1]);
            db.notesDao().insert(note);
        }
        Activity folders = openFolders();
        RecyclerView list = folders.findViewById(R.id.rvFolder);
        assertEquals(Arrays.asList("Without folder 0", "Work 2", "Home 1"), rows(list));

        folders.findViewById(R.id.btnAdd).performClick();
        ((EditText) latestDialog().findViewById(R.id.etName)).setText("   ");
        tapInDialog(R.id.cardOk);
        assertTrue(latestDialog().isShowing());
        ((EditText) latestDialog().findViewById(R.id.etName)).setText("Trips");
        tapInDialog(R.id.cardOk);
        assertEquals(Arrays.asList("Without folder 0", "Work 2", "Home 1", "Trips 0"), rows(list));
        // The count of 4 includes the "Without folder" entry alongside Work, Home and Trips.
        assertEquals(4, db.folderDao().getAllFolderList().size());

        option(list, "Work").performClick();
        pickFromMenu("Rename");
        EditText name = latestDialog().findViewById(R.id.etName);
        // The rename dialog opens pre-filled with the current name.
        assertEquals("Work", name.getText().toString());
        name.setText("Office");
        tapInDialog(R.id.cardOk);
        assertEquals("Office 2", rows(list).get(1));

        option(list, "Home").performClick();
        pickFromMenu("Delete");
        tapInDialog(R.id.cardOk);
        assertEquals(Arrays.asList("Without folder 0", "Office 2", "Trips 0"), rows(list));
        // Deleting Home keeps its note n3 and moves it to folder id "0" instead of removing it.
        assertEquals("0", db.checkListDao().getWidgetNotes("n3").getNotesModel().getFolderId());
        List<String> stored = new ArrayList<>();
        db.folderDao().getAllFolderList().forEach(f -> stored.add(f.getName()));
        assertEquals(Arrays.asList("Without folder", "Office", "Trips"), stored);
    }

    @Test
    public void draggingAFolderStoresTheNewOrder() throws Exception {
        db.folderDao().insert(new FolderModel("f1", "Work", 1));
        db.folderDao().insert(new FolderModel("f2", "Home", 2));
        Activity folders = openFolders();
        RecyclerView list = folders.findViewById(R.id.rvFolder);
        // The drag helper is found among the list's item decorations, and its callback sits in the
        // private field mCallback, so it is read by reflection.
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        assertTrue("no drag helper on the folder list", helper != null);
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(helper, "mCallback");

        // Rows are Without folder, Work, Home; Home moves up one step at a time to the top, and
        // clearView ends the drag, after which the new order must be stored.
        RecyclerView.ViewHolder home = list.getChildViewHolder(row(list, 2));
        drag.onMove(list, home, list.getChildViewHolder(row(list, 1)));
        drag.onMove(list, home, list.getChildViewHolder(row(list, 0)));
        drag.clearView(list, home);
        idle();

        List<String> stored = new ArrayList<>();
        db.folderDao().getAllFolderList().forEach(f -> stored.add(f.getName()));
        assertEquals(Arrays.asList("Home", "Without folder", "Work"), stored);
    }
}
