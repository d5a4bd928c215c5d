/*
 * Tests the notes tab of the main screen, the fragment found under tag "1". The tests cover
 * listing, colours, checklist previews, locked cards, sorting, search, opening previews, and a
 * long-press selection mode that trashes notes or exports them as one PDF. Data goes into the Room
 * database before the main screen starts, so the first load shows it. Two spots swap RxJava's io
 * scheduler for a TestScheduler, which holds a load pending so the test can check what the list
 * shows meanwhile. The search tests go through typeSearch and waitForFiltering so filtering has
 * finished before the rows are read.
 */
package com.zalremex.mynotes.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.Activity.PasswordActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.ShadowPrintingWebView;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class CheckListFragmentTest extends ScreenTestBase {

    private CheckListFragment notesTab(MainActivity main) {
        return (CheckListFragment) main.getSupportFragmentManager().findFragmentByTag("1");
    }

    @Test
    public void notesTabShowsActiveNotesAsCardsInTheChosenOrder() {
        db.notesDao().insert(note("n1", "banana", "yellow fruit", 1, "#ffcdd2", 1, 3));
        db.notesDao().insert(note("n2", "Apple list", "", 2, "#e3e7ff", 3, 2));
        String[] items = {"milk", "eggs", "tea", "rice", "salt", "soap"};
        for (int i = 0; i < items.length; i++) {
            // Six items for "n2", with only the first checked and each placed at position i.
            db.checkListDao().insert(new CheckListModel("c" + i, "n2", items[i], i == 0, i));
        }
        NotesModel locked = note("n3", "cherry", "secret", 1, "#bbdefb", 2, 1);
        locked.setPassword("1234");
        db.notesDao().insert(locked);
        NotesModel archived = note("n4", "old", "", 1, "#bbdefb", 4, 4);
        archived.setArchive(true);
        db.notesDao().insert(archived);
        NotesModel trashed = note("n5", "gone", "", 1, "#bbdefb", 5, 5);
        trashed.setTrash(true);
        db.notesDao().insert(trashed);

        MainActivity main = start(MainActivity.class);
        RecyclerView cards = notesTab(main).binding.rvMyCheckList;

        // Archived n4 and trashed n5 stay out of the list. The rest are ordered by the last
        // argument, highest first: banana 3, Apple list 2, cherry 1.
        assertEquals(Arrays.asList("banana", "Apple list", "cherry"), rowTitles(cards));
        assertEquals(Color.parseColor("#ffcdd2"), ((MaterialCardView) row(cards, 0).findViewById(R.id.mcvNotesItem)).getCardBackgroundColor().getDefaultColor());
        assertTrue(texts(row(cards, 0)).contains("yellow fruit"));
        // the default colour: the card binds once and rests
        assertEquals(Color.parseColor("#e3e7ff"), ((MaterialCardView) row(cards, 1).findViewById(R.id.mcvNotesItem)).getCardBackgroundColor().getDefaultColor());
        LinearLayout lines = row(cards, 1).findViewById(R.id.llAddCheckList);
        // The card previews only five of the six items, and the fifth ends in "..." to show there
        // are more, so "soap" is not shown.
        assertEquals(5, lines.getChildCount());
        assertEquals("milk", texts(lines.getChildAt(0)).get(0));
        assertEquals("salt...", texts(lines.getChildAt(4)).get(0));
        // Only the note with a password shows "Locked" on its card.
        assertTrue(texts(row(cards, 2)).contains("Locked"));
        assertFalse(texts(row(cards, 0)).contains("Locked"));
        assertEquals(View.GONE, notesTab(main).binding.noData.noData.getVisibility());

        shadowOf(main).clickMenuItem(R.id.menu_sorting);
        tapInDialog(R.id.rbTitle);
        // Sorting by title gives Apple list, banana, cherry.
        assertEquals(Arrays.asList("Apple list", "banana", "cherry"), rowTitles(cards));
        shadowOf(main).clickMenuItem(R.id.menu_sorting);
        tapInDialog(R.id.rbCreated);
        // Sorting by created date follows the sixth argument, highest first: Apple list 3, cherry
        // 2, banana 1.
        assertEquals(Arrays.asList("Apple list", "cherry", "banana"), rowTitles(cards));

        // a reload keeps the cards shown until the new list is loaded
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        notesTab(main).getData();
        // While the reload is held on the test scheduler, the adapter still has all three cards
        // instead of going empty.
        assertEquals(3, cards.getAdapter().getItemCount());
        io.triggerActions();
        idle();
        // Once the held load runs, the created-date order is still in place, so the chosen sort
        // survives a reload.
        assertEquals(Arrays.asList("Apple list", "cherry", "banana"), rowTitles(cards));
    }

    @Test
    public void withoutNotesTheTabShowsNoData() {
        MainActivity main = start(MainActivity.class);

        View noData = notesTab(main).binding.noData.noData;
        assertEquals(View.VISIBLE, noData.getVisibility());
        // An empty database shows the no-data view with the text "No data".
        assertTrue(texts(noData).contains("No data"));
    }

    @Test
    public void searchFiltersTitlesThenBodiesAndItemsAndIsCleared() {
        db.notesDao().insert(note("n1", "Shopping", "milk", 1, "#ffcdd2", 1, 4));
        db.notesDao().insert(note("n2", "Work plan", "", 2, "#c8e6c9", 1, 3));
        db.checkListDao().insert(new CheckListModel("c1", "n2", "email boss", false, 0));
        db.checkListDao().insert(new CheckListModel("c2", "n2", "visit the SHOP", false, 1));
        db.notesDao().insert(note("n3", "Holiday", "show tickets", 1, "#bbdefb", 1, 2));
        db.notesDao().insert(note("n4", "Ideas", "none", 1, "#bbdefb", 1, 1));
        MainActivity main = start(MainActivity.class);
        CheckListFragment tab = notesTab(main);
        RecyclerView cards = tab.binding.rvMyCheckList;

        // "sho" matches only the title "Shopping". The other matches are in bodies or items, which
        // a title search does not see.
        typeSearch(tab.binding.etSearch, cards, "sho");
        assertEquals(Collections.singletonList("Shopping"), rowTitles(cards));

        tab.binding.searchDescription.performClick();
        idle();
        // Searching descriptions too adds "Work plan", through its item "visit the SHOP", which
        // shows the match ignores case, and "Holiday", through "show tickets". "Ideas" stays out,
        // and the search field is disabled meanwhile.
        assertEquals(Arrays.asList("Shopping", "Work plan", "Holiday"), rowTitles(cards));
        assertFalse(tab.binding.etSearch.isEnabled());

        // Back leaves the description search: all four notes return and the field can be typed in
        // again.
        waitForFiltering(cards, () -> main.onBackPressed());
        assertEquals(4, rowTitles(cards).size());
        assertTrue(tab.binding.etSearch.isEnabled());

        typeSearch(tab.binding.etSearch, cards, "zz");
        assertEquals(0, cards.getAdapter().getItemCount());
        // A search with no match shows the no-data view.
        assertEquals(View.VISIBLE, tab.binding.noData.noData.getVisibility());
    }

    @Test
    public void aCardOpensItsPreviewAndALockedOneThePinScreenFirst() throws Exception {
        db.notesDao().insert(note("n1", "plain", "text", 1, "#ffcdd2", 1, 2));
        NotesModel locked = note("n2", "locked list", "", 2, "#c8e6c9", 1, 1);
        locked.setPassword("1234");
        db.notesDao().insert(locked);
        MainActivity main = start(MainActivity.class);
        RecyclerView cards = notesTab(main).binding.rvMyCheckList;

        // Row 1 is the locked list (last argument 1, after "plain" with 2), so tapping it opens
        // the PIN screen first.
        row(cards, 1).findViewById(R.id.mcvNotesItem).performClick();
        Activity pin = follow(main);
        assertTrue(pin instanceof PasswordActivity);
        // Tapping 1, 2, 3, 4 and Done enters the note's password "1234". The returned result then
        // makes the main screen start the checklist preview, carrying the note under "noteItem".
        for (int id : new int[]{R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn4, R.id.lbtnDone}) {
            pin.findViewById(id).performClick();
        }
        returnResult(main, pin);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckListPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("n2", ((CheckNoteslistCombine) preview.getParcelableExtra("noteItem")).getNotesModelCombine().getNotesModel().getNotesId());

        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        Activity plain = follow(main);
        assertTrue(plain instanceof NotesPreviewActivity);
        plain.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        // After the delete result comes back, the deleted plain note is gone from the list.
        returnResult(main, plain);
        assertEquals(Collections.singletonList("locked list"), rowTitles(cards));
    }

    @Test
    public void aNoteTrashedFromTheSearchResultsLeavesThemAndTheFullList() throws Exception {
        db.notesDao().insert(note("n1", "red", "", 1, "#ffcdd2", 1, 3));
        db.notesDao().insert(note("n2", "green", "", 1, "#ffcdd2", 1, 2));
        db.notesDao().insert(note("n3", "reed", "", 1, "#ffcdd2", 1, 1));
        MainActivity main = start(MainActivity.class);
        CheckListFragment tab = notesTab(main);
        RecyclerView cards = tab.binding.rvMyCheckList;
        typeSearch(tab.binding.etSearch, cards, "re");
        assertEquals(Arrays.asList("red", "green", "reed"), rowTitles(cards));
        typeSearch(tab.binding.etSearch, cards, "ed");
        // Narrowing "re" to "ed" leaves only "reed", since "red" and "green" have no "ed".
        assertEquals(Collections.singletonList("reed"), rowTitles(cards));

        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        Activity preview = follow(main);
        preview.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        returnResult(main, preview);
        // Trashing the only search result leaves the filtered list empty.
        assertEquals(0, cards.getAdapter().getItemCount());

        waitForFiltering(cards, () -> tab.binding.imgClose.performClick());
        // Closing the search restores the full list without the trashed "reed".
        assertEquals(Arrays.asList("red", "green"), rowTitles(cards));
    }

    @Test
    @Config(shadows = ShadowPrintingWebView.class)
    public void longPressSelectsNotesToTrashOrToExportAsOnePdf() throws Exception {
        NotesModel starred = note("n1", "first", "one", 1, "#ffcdd2", 1, 3);
        starred.setStarred(true);
        db.notesDao().insert(starred);
        db.notesDao().insert(note("n2", "second", "two", 1, "#ffcdd2", 1, 2));
        db.notesDao().insert(note("n3", "third", "three", 2, "#c8e6c9", 1, 1));
        db.checkListDao().insert(new CheckListModel("c1", "n3", "an item", true, 0));
        MainActivity main = start(MainActivity.class);
        CheckListFragment tab = notesTab(main);
        RecyclerView cards = tab.binding.rvMyCheckList;

        // A long press selects row 0 ("first"), shows the options bar and hides the main screen's
        // bottom view. The plain click that follows on row 2 adds "third" to the selection.
        row(cards, 0).findViewById(R.id.mcvNotesItem).performLongClick();
        idle(300);
        assertEquals(View.VISIBLE, tab.binding.llOptionView.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottomView).getVisibility());
        row(cards, 2).findViewById(R.id.mcvNotesItem).performClick();

        tab.binding.optionExport.performClick();
        idle();
        ((EditText) latestDialog().findViewById(R.id.etRename)).setText("Both");
        tapInDialog(R.id.cardOk);
        String pdf = new String(Files.readAllBytes(new File(AppConstants.getPublicPDFRootPath(), "Both.pdf").toPath()), StandardCharsets.UTF_8);
        assertTrue(pdf.contains("first") && pdf.contains("an item"));
        // The PDF holds the selected "first" and the checked item of "third", but not the
        // unselected "second".
        assertFalse(pdf.contains("second"));

        tab.binding.optionDelete.performClick();
        tapInDialog(R.id.cardOk);
        // Trashing the selection leaves only "second", moves two notes into the trash, and sets
        // the main screen's starred-refresh flag.
        assertEquals(Collections.singletonList("second"), rowTitles(cards));
        assertEquals(2, db.notesDao().getAllTrashNotesList().size());
        assertTrue(MainActivity.mRefreshStarredFragment);
    }

    @Test
    public void trashedNotesLeaveTheSelection() {
        db.notesDao().insert(note("n1", "Alpha", "", 1, "#ffcdd2", 1, 3));
        db.notesDao().insert(note("n2", "Beta", "", 1, "#ffcdd2", 1, 2));
        db.notesDao().insert(note("n3", "Gamma", "", 1, "#ffcdd2", 1, 1));
        MainActivity main = start(MainActivity.class);
        CheckListFragment tab = notesTab(main);
        RecyclerView cards = tab.binding.rvMyCheckList;
        row(cards, 0).findViewById(R.id.mcvNotesItem).performLongClick();
        idle(300);
        row(cards, 1).findViewById(R.id.mcvNotesItem).performClick();
        tab.binding.optionDelete.performClick();
        tapInDialog(R.id.cardOk);

        // After Alpha and Beta are trashed, a search for "gam" shows Gamma, which is then trashed
        // on its own.
        typeSearch(tab.binding.etSearch, cards, "gam");
        row(cards, 0).findViewById(R.id.mcvNotesItem).performClick();
        tab.binding.optionDelete.performClick();
        tapInDialog(R.id.cardOk);
        // A total of three trashed notes shows that Alpha, Beta and Gamma each ended up in the
        // trash.
        assertEquals(3, db.notesDao().getAllTrashNotesList().size());
    }
}
