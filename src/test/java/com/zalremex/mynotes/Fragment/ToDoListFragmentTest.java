/*
 * Tests the to-do tab, the second tab. The tests add, type into, check, delete and drag items,
 * then check that the items survive a restart that reopens the database from its file. The list's
 * last row is an add row: clicking it inserts a focused item just above it, so the newest item is
 * always at count minus 2. The tab's drag callback is read through reflection from its
 * ItemTouchHelper field so moves can be simulated directly.
 */
package com.zalremex.mynotes.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class ToDoListFragmentTest extends ScreenTestBase {

    @Test
    public void itemsAreAddedTypedCheckedDeletedAndReorderedAndComeBackAfterARestart() {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = openToDoTab(main);
        for (String text : new String[]{"Call mum", "Water plants", "Pay rent", "Walk"}) {
            row(list, list.getAdapter().getItemCount() - 1).performClick();
            EditText item = row(list, list.getAdapter().getItemCount() - 2).findViewById(R.id.etCheckNotesItem);
            assertTrue(item.hasFocus());
            item.setText(text);
        }
        // Typing is stored straight away: the third stored item is "Pay rent".
        assertEquals("Pay rent", db.dailyCheckDao().getToDoNotesList().get(2).getName());

        row(list, 1).findViewById(R.id.imgCheck).performClick();
        EditText plants = row(list, 1).findViewById(R.id.etCheckNotesItem);
        // Checking an item strikes its text through and stores the checked state.
        assertTrue((plants.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(db.dailyCheckDao().getToDoNotesList().get(1).isCheck());

        row(list, 3).findViewById(R.id.imgDelete).performClick();
        // Row 3 is "Walk". After deleting it the adapter has three items plus the add row, so 4
        // rows, and the database has 3 items.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(3, db.dailyCheckDao().getToDoNotesList().size());

        // Drag "Pay rent" to the top; it cannot be dropped onto the add row.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(
                ReflectionHelpers.getField(main.getSupportFragmentManager().findFragmentByTag("2"), "mItemTouchHelper"), "mCallback");
        RecyclerView.ViewHolder rent = list.getChildViewHolder(row(list, 2));
        // A move onto row 3, the add row, is refused. "Pay rent" then moves up one step at a time,
        // 2 to 1 and 1 to 0.
        assertFalse(drag.onMove(list, rent, list.getChildViewHolder(row(list, 3))));
        assertTrue(drag.onMove(list, rent, list.getChildViewHolder(row(list, 1))));
        assertTrue(drag.onMove(list, rent, list.getChildViewHolder(row(list, 0))));
        // Ending the drag stores the new order.
        drag.clearView(list, rent);
        assertEquals(List.of("Pay rent", "Call mum", "Water plants"), names(db.dailyCheckDao().getToDoNotesList()));
        // typing into the moved row and into another stores each in its own item
        ((EditText) row(list, 0).findViewById(R.id.etCheckNotesItem)).append("!");
        ((EditText) row(list, 2).findViewById(R.id.etCheckNotesItem)).append("?");
        // Each edit lands in its own item: "!" goes to the moved "Pay rent" and "?" to "Water
        // plants".
        List<String> expected = List.of("Pay rent!", "Call mum", "Water plants?");
        assertEquals(expected, names(db.dailyCheckDao().getToDoNotesList()));

        // The app restarts: a new main screen over the database opened afresh from its file.
        main.finish();
        db.close();
        // Clearing the static instance makes getAppDatabase open a fresh database over the file
        // instead of returning the closed one.
        ReflectionHelpers.setStaticField(AppDatabase.class, "instance", null);
        db = AppDatabase.getAppDatabase(app);
        RecyclerView again = openToDoTab(start(MainActivity.class));
        List<String> shown = new ArrayList<>();
        // The loop stops before the last row, which is the add row, not an item.
        for (int i = 0; i < again.getAdapter().getItemCount() - 1; i++) {
            shown.add(((EditText) row(again, i).findViewById(R.id.etCheckNotesItem)).getText().toString());
        }
        assertEquals(expected, shown);
        EditText checked = row(again, 2).findViewById(R.id.etCheckNotesItem);
        // "Water plants?", checked earlier and now third, is still struck through after the
        // restart.
        assertTrue((checked.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    /**
     * Idles first, then selects tab index 1 and waits 300 ms before looking up the list.
     */
    private static RecyclerView openToDoTab(MainActivity main) {
        idle();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle(300);
        return main.findViewById(R.id.rvTodoNotesList);
    }

    /**
     * Collects the item names in the order they are stored.
     */
    private static List<String> names(List<DailyCheckModel> items) {
        List<String> names = new ArrayList<>();
        for (DailyCheckModel item : items) names.add(item.getName());
        return names;
    }
}
