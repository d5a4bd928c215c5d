/*
 * Lets the user pick a note for a newly placed widget and records that choice. init reads the
 * widget id from the launching intent, marks the result as cancelled, then opens a selection
 * dialog. On save it appends a WidgetModel to the list that setBinding loaded from AppPref, writes
 * the list back, draws the widget through ConfigurableWidget.updateAppWidget and returns RESULT_OK
 * with the id. deleteTitlePref is the static counterpart for removed widgets, taking one entry out
 * of the same stored list.
 */
package com.zalremex.mynotes.WidgetClass;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.zalremex.mynotes.Activity.BaseActivity;
import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.CallbackListener.OnWidgetButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.NotesCombine;
import com.zalremex.mynotes.model.WidgetModel;

import java.util.ArrayList;
import java.util.List;

public class ConfigurableWidgetConfigureActivity extends BaseActivity {

    AppDatabase database;
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries an id.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Replaced in setBinding by the stored list; the save callback appends to whichever list this
     * holds.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    private RemoteViews views;
    private AppWidgetManager widgetManager;

    @Override
    public void setBinding() {
        database = AppDatabase.getAppDatabase(this);
        setContentView(R.layout.activity_widget_configure);
        widgetModelList = AppPref.getWidgetDataList();

        // A null stored list becomes an empty one so the later add in onWidgetSave has a list to
        // append to.
        if (widgetModelList == null)
            widgetModelList = new ArrayList<>();

    }

    @Override
    public void setViewListener() {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {

        // Setting RESULT_CANCELED first means leaving before a save reports the widget as not
        // configured, so the host does not keep it.
        setResult(RESULT_CANCELED);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        widgetManager = AppWidgetManager.getInstance(this);
        AllDialog.WidgetConfigurationDilog(this, activityLauncher, new OnWidgetButtonDialogClick() {
            @Override
            public void onWidgetSave(NotesCombine notesCombine, String backgroundColor, String textColor) {

                Log.d("WidgetTest", "onWidgetSave" + mAppWidgetId + notesCombine.getNotesModel().getTitleOrBody());
                Intent intent;
                if (notesCombine.getNotesModel().getNotesType() == 1)
                    intent = new Intent(ConfigurableWidgetConfigureActivity.this, NotesPreviewActivity.class);
                else
                    intent = new Intent(ConfigurableWidgetConfigureActivity.this, CheckListPreviewActivity.class);

                intent.putExtra("widgetNotesId", notesCombine.getNotesModel().getNotesId());
                intent.setAction(String.valueOf(mAppWidgetId));

                // Type-1 notes store getTitleOrBody as the widget title, other types store
                // getTitle.
                WidgetModel model = new WidgetModel(notesCombine.getNotesModel().getNotesId(),
                        notesCombine.getNotesModel().getNotesType() == 1 ? notesCombine.getNotesModel().getTitleOrBody() : notesCombine.getNotesModel().getTitle(),
                        backgroundColor, textColor, mAppWidgetId, notesCombine.getNotesModel().getNotesType(), notesCombine.getNotesModel());

                widgetModelList.add(model);
                // The list is persisted before drawing, so onEnabled and deleteTitlePref later
                // find this entry.
                AppPref.setWidgetDataList(widgetModelList);
                ConfigurableWidget.updateAppWidget(ConfigurableWidgetConfigureActivity.this,
                        widgetManager, mAppWidgetId, model);

//Making sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                // RESULT_OK with the same id tells the host the widget is configured and should be
                // kept.
                setResult(RESULT_OK, resultValue);

                finish();

            }

            @Override
            public void onCancel() {

                // Cancelling goes through back handling, so the RESULT_CANCELED set in init stays
                // as the result.
                onBackPressed();
            }
        });
    }

    public static void deleteTitlePref(Context context, int appWidgetId) {

        List<WidgetModel> modelList = AppPref.getWidgetDataList();
        // A widget whose configuration was cancelled has no stored entry
        if (modelList == null) {
            return;
        }
        // The lookup key is a model carrying only the widget id; indexOf finds a match through
        // WidgetModel.equals, so removal depends on that method comparing widget ids.
        int index = modelList.indexOf(new WidgetModel(appWidgetId));
        // An id with no stored entry leaves the saved list unchanged.
        if (index < 0) {
            return;
        }
        // Only the first matching entry is removed before the shortened list is written back.
        modelList.remove(index);
        AppPref.setWidgetDataList(modelList);
    }
}
