/*
 * Screen tests of the configurable home-screen widget. addWidget drives the configure activity
 * through its dialog, the note-picker screen and a colour choice, and the tests then read the
 * widget's views from Robolectric's AppWidgetManager shadow. They check the title with its item
 * count and the background, that a tap opens the note, that edits and trashing from the preview or
 * the notes tab relabel the widget, and that removing the widget clears its stored entry.
 */
package com.zalremex.mynotes.WidgetClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.Fragment.CheckListFragment;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import org.junit.Test;

public class ConfigurableWidgetTest extends ScreenTestBase {

    /**
     * Two notes exist, but the locked one with password "1234" must not be offered, since
     * addWidget asserts the picker shows exactly one row. The title is the checklist title plus
     * its item count, so three items give "Groceries(3)". The background comes from colour
     * position 1, not from the note's own colour.
     */
    @Test
    public void addingTheWidgetShowsThePickedChecklistWithItsCountOnThePickedColour() throws Exception {
        long now = System.currentTimeMillis();
        db.notesDao().insert(new NotesModel("c1", "0", "Groceries", "", 2, "#c8e6c9", "", false, now, now));
        for (int i = 0; i < 3; i++) {
            db.checkListDao().insert(new CheckListModel("i" + i, "c1", "item " + i, false, i));
        }
        db.notesDao().insert(new NotesModel("p1", "0", "Secret", "pin", 1, "#ffe0b2", "1234", false, now, now));

        int widgetId = addWidget(1);

        // Each added widget is expected to leave one stored entry.
        assertEquals(1, AppPref.getWidgetDataList().size());
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
        assertEquals("Groceries(3)", ((TextView) widget.findViewById(R.id.tvWidget)).getText().toString());
        assertEquals(Color.parseColor("#ffcdd2"), ((ColorDrawable) widget.findViewById(R.id.relMain).getBackground()).getColor());
    }

    @Test
    public void theWidgetOpensItsNoteFollowsItsEditsAndTrashAndIsForgottenWhenRemoved() throws Exception {
        long now = System.currentTimeMillis();
        db.notesDao().insert(new NotesModel("n1", "0", "Plans", "go out", 1, "#ffe0b2", "", false, now, now));
        int widgetId = addWidget(2);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);

        // Tapping the widget's root starts the preview with the note id under "widgetNotesId".
        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.relMain).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotesPreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n1", opened.getStringExtra("widgetNotesId"));
        Activity preview = start(NotesPreviewActivity.class, opened);

        // The first back press after the title change raises an AlertDialog, whose negative button
        // is tapped before a second back press leaves the editor. returnResult then hands the
        // editor's result to the preview, and only after that does the widget show the new title.
        preview.findViewById(R.id.option_edit).performClick();
        Activity editor = follow(preview);
        ((EditText) editor.findViewById(R.id.etTitle)).setText("Weekend");
        editor.onBackPressed();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        editor.onBackPressed();
        returnResult(preview, editor);
        TextView title = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.tvWidget);
        assertEquals("Weekend", title.getText().toString());

        // Confirming the delete marks the note as trash rather than removing its row, and the
        // widget switches to a two-line deleted label.
        preview.findViewById(R.id.option_delete).performClick();
        tapInDialog(R.id.cardOk);
        assertTrue(db.notesDao().getNotesModel("n1").getNotesModel().isTrash());
        title = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.tvWidget);
        assertEquals("Deleted \n Note", title.getText().toString());
        while (shadowOf(app).getNextStartedActivity() != null) ;
        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.relMain).performClick();
        assertNull("a deleted note's widget opens nothing", shadowOf(app).getNextStartedActivity());

        // Sends the removal broadcast straight to the provider class, as the home screen would,
        // and the provider drops the saved entry.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, ConfigurableWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        idle();
        assertTrue(AppPref.getWidgetDataList().isEmpty());
    }

    @Test
    public void aWidgetAddedWhileTheAppIsOpenFollowsItsNoteTrashedFromTheNotesTab() throws Exception {
        long now = System.currentTimeMillis();
        db.notesDao().insert(new NotesModel("n1", "0", "Call Bob", "", 1, "#ffe0b2", "", false, now, now));
        MainActivity main = start(MainActivity.class);
        int widgetId = addWidget(2);

        RecyclerView cards = ((CheckListFragment) main.getSupportFragmentManager().findFragmentByTag("1")).binding.rvMyCheckList;
        row(cards, 0).findViewById(R.id.mcvNotesItem).performLongClick();
        idle(300);
        main.findViewById(R.id.optionDelete).performClick();
        tapInDialog(R.id.cardOk);

        TextView title = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(R.id.tvWidget);
        assertEquals("Deleted \n Note", title.getText().toString());
        assertEquals("0", AppPref.getWidgetDataList().get(0).getWidget_NotesId());
    }

    /** Adds a widget as the home screen does: its configuration picks the only unlocked note and a colour. */
    private int addWidget(int colour) throws Exception {
        // Registers a widget with the given layout in the shadow manager and answers its new id.
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ConfigurableWidget.class, R.layout.configurable_widget);
        Activity configure = start(ConfigurableWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, ConfigurableWidgetConfigureActivity.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // Kept so the later colour and save steps reach the configure dialog while the picker
        // screen comes and goes.
        Dialog dialog = latestDialog();
        tapInDialog(R.id.cardChooseNote);
        Activity myNotes = follow(configure);
        idle();
        RecyclerView notes = myNotes.findViewById(R.id.rvMyNotesList);
        assertEquals(1, notes.getAdapter().getItemCount());
        // Tapping the row sets the picker's result, which returnResult feeds back to the configure
        // screen.
        notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mcvNotesItem).performClick();
        returnResult(configure, myNotes);
        RecyclerView colours = dialog.findViewById(R.id.rvColor);
        // The colour is picked by its adapter position in the colour list.
        colours.findViewHolderForAdapterPosition(colour).itemView.performClick();
        dialog.findViewById(R.id.cardSave).performClick();
        idle();
        // The home screen keeps a widget only when its configure screen finishes with RESULT_OK
        // and the widget id.
        assertTrue(configure.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(widgetId, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        return widgetId;
    }
}
