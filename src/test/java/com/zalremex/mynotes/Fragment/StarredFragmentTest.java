/*
 * Tests the starred tab, the third tab, whose fragment is found under tag "3". The tests cover
 * which notes it lists, searching, opening a preview, unstarring from a card or from a preview,
 * and that a held load leaves the cards as shown. Switching to another tab and back is how the
 * tests make the tab reload. Where a test needs to see the list while a load is pending, the io
 * scheduler is replaced by a TestScheduler.
 */
package com.zalremex.mynotes.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class StarredFragmentTest extends ScreenTestBase {

    @Test
    public void starredTabListsStarredNotesUnstarsFromTheCardAndOpensThem() {
        NotesModel text = note("n1", "star text", "body", 1, "#ffcdd2", 1, 3);
        text.setStarred(true);
        db.notesDao().insert(text);
        NotesModel list = note("n2", "star list", "", 2, "#e3e7ff", 1, 2);
        list.setStarred(true);
        db.notesDao().insert(list);
        db.checkListDao().insert(new CheckListModel("c1", "n2", "an item", false, 0));
        db.notesDao().insert(note("n3", "plain", "", 1, "#ffcdd2", 1, 4));
        NotesModel archived = note("n4", "archived star", "", 1, "#ffcdd2", 1, 5);
        archived.setStarred(true);
        archived.setArchive(true);
        db.notesDao().insert(archived);
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        idle();
        StarredFragment tab = (StarredFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        RecyclerView cards = tab.binding.rvMyStarredNotesList;

        // Only starred notes that are not archived are listed: n3 is not starred and n4 is
        // archived. The order is star text (3) then star list (2).
        assertEquals(Arrays.asList("star text", "star list"), rowTitles(cards));
        assertEquals(View.VISIBLE, row(cards, 0).findViewById(R.id.imgStarred).getVisibility());

        typeSearch(tab.binding.etSearch, cards, "list");
        assertEquals(Collections.singletonList("star list"), rowTitles(cards));
        // The description search disables the field, and Back turns it on again.
        tab.binding.searchDescription.performClick();
        idle();
        assertFalse(tab.binding.etSearch.isEnabled());
        waitForFiltering(cards, () -> main.onBackPressed());
        assertTrue(tab.binding.etSearch.isEnabled());
        typeSearch(tab.binding.etSearch, cards, "list");
        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        // Tapping the filtered card starts the checklist preview with note n2 as "noteItem".
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckListPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("n2", ((CheckNoteslistCombine) preview.getParcelableExtra("noteItem")).getNotesModelCombine().getNotesModel().getNotesId());
        waitForFiltering(cards, () -> tab.binding.imgClose.performClick());

        // With the search closed, row 0 is "star text", and tapping its star unstars n1 in the
        // database.
        row(cards, 0).findViewById(R.id.imgStarred).performClick();
        assertFalse(db.notesDao().getAllStarredNotes().stream().anyMatch(n -> n.getNotesModel().getNotesId().equals("n1")));
        tabs.getTabAt(0).select();
        idle();
        tabs.getTabAt(2).select();
        idle();
        // After leaving the tab and coming back, only "star list" is listed.
        assertEquals(Collections.singletonList("star list"), rowTitles(tab.binding.rvMyStarredNotesList));
    }

    @Test
    public void aSearchBeforeTheFirstLoadAndAReloadLeaveTheCardsAsShown() {
        NotesModel text = note("n1", "star text", "body", 1, "#ffcdd2", 1, 3);
        text.setStarred(true);
        db.notesDao().insert(text);
        TestScheduler io = new TestScheduler();
        // The io scheduler is held before start, so the tab's first load is still pending when the
        // search text is typed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        StarredFragment tab = (StarredFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        tab.binding.etSearch.setText("star");
        io.triggerActions();
        idle();
        RecyclerView cards = tab.binding.rvMyStarredNotesList;
        // Once the held load runs, the search typed before it applies to the loaded list and shows
        // the one matching card.
        assertEquals(Collections.singletonList("star text"), rowTitles(cards));

        tab.updateFragment();
        // updateFragment with the load held keeps the one card shown until the new list arrives.
        assertEquals(1, cards.getAdapter().getItemCount());
        io.triggerActions();
        idle();
        assertEquals(Collections.singletonList("star text"), rowTitles(cards));
    }

    @Test
    public void aNoteUnstarredInItsPreviewLeavesStarredWhetherOpenedThereOrFromNotes() throws Exception {
        for (String title : new String[]{"Star one", "Star two"}) {
            // The title is also the note id, and both notes share the last argument 1, so the test
            // reads the remaining title instead of assuming an order.
            NotesModel note = note(title, title, "body", 1, "#ffcdd2", 1, 1);
            note.setStarred(true);
            db.notesDao().insert(note);
        }
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        idle();
        RecyclerView cards = ((StarredFragment) main.getSupportFragmentManager().findFragmentByTag("3")).binding.rvMyStarredNotesList;
        assertEquals(2, cards.getAdapter().getItemCount());

        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        unstarAndGoBack(main);
        // Unstarring in a preview opened from the starred tab drops that card on return.
        assertEquals(1, cards.getAdapter().getItemCount());

        tabs.getTabAt(0).select();
        idle();
        RecyclerView notes = ((CheckListFragment) main.getSupportFragmentManager().findFragmentByTag("1")).binding.rvMyCheckList;
        // The remaining starred note is found in the notes tab by its title, which is the first
        // text of its starred card, and opened from there.
        row(notes, rowTitles(notes).indexOf(texts(row(cards, 0)).get(0))).findViewById(R.id.mcvNotesItem).performClick();
        unstarAndGoBack(main);
        tabs.getTabAt(2).select();
        idle();
        assertEquals(0, cards.getAdapter().getItemCount());
        // Unstarring through the notes-tab route also empties the starred tab and leaves no
        // starred note in the database.
        assertTrue(db.notesDao().getAllStarredNotes().isEmpty());
    }

    /**
     * Follows the preview started by the main screen, taps unstar and then back, and hands the
     * preview's result back to the main screen.
     */
    private static void unstarAndGoBack(MainActivity main) throws Exception {
        Activity preview = follow(main);
        preview.findViewById(R.id.option_unlike).performClick();
        preview.findViewById(R.id.btnBack).performClick();
        idle();
        returnResult(main, preview);
    }
}
