/*
 * Checks the archive screen from end to end. Archived notes fill its list. Unarchiving one from
 * the preview removes it from that list and from the database's archive query. Going back then
 * shows it in the main screen's list beside the active note.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Fragment.CheckListFragment;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ArchiveActivityTest extends ScreenTestBase {

    @Test
    public void archiveListsArchivedNotesAndUnarchivingInThePreviewMovesOneBack() throws Exception {
        NotesModel kept = note("n1", "kept", "old text", 1, "#ffcdd2", 1, 3);
        kept.setArchive(true);
        db.notesDao().insert(kept);
        // A second archived note, which gets one checklist item below. n3 is left unarchived, so
        // the archive list must not show it.
        NotesModel list = note("n2", "old list", "", 2, "#c8e6c9", 1, 2);
        list.setArchive(true);
        db.notesDao().insert(list);
        db.checkListDao().insert(new CheckListModel("c1", "n2", "an item", false, 0));
        db.notesDao().insert(note("n3", "active", "", 1, "#ffcdd2", 1, 1));
        MainActivity main = start(MainActivity.class);

        main.findViewById(R.id.mcvDrawerArchive).performClick();
        idle(500);
        Activity archive = follow(main);
        assertTrue(archive instanceof ArchiveActivity);
        RecyclerView cards = archive.findViewById(R.id.rvArchiveNotesList);
        assertEquals(Arrays.asList("kept", "old list"), rowTitles(cards));

        // Opens the first archive row, "kept", so Unarchive acts on n1.
        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        Activity preview = follow(archive);
        assertTrue(preview instanceof NotesPreviewActivity);
        preview.findViewById(R.id.btnOption).performClick();
        pickFromMenu("Unarchive");
        returnResult(archive, preview);
        assertEquals(Collections.singletonList("old list"), rowTitles(cards));
        assertFalse(db.notesDao().getAllArchiveNotesList().stream().anyMatch(n -> n.getNotesModel().getNotesId().equals("n1")));

        // Going back from the archive screen hands its result to main. The fragment tagged "1"
        // must then list the unarchived "kept" ahead of "active".
        archive.onBackPressed();
        returnResult(main, archive);
        CheckListFragment notesTab = (CheckListFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        assertEquals(Arrays.asList("kept", "active"), rowTitles(notesTab.binding.rvMyCheckList));
    }
}
