/*
 * Renders home-screen widgets that each show one note, using the widget entries stored through
 * AppPref. updateAppWidget builds the views for one entry: a placeholder with no tap action when
 * the note id is "0", otherwise the title, the background colour and a tap that opens the note's
 * preview screen. onEnabled redraws every stored entry, the configure activity calls
 * updateAppWidget once a note is chosen, and onDeleted drops the stored entries of removed
 * widgets. onUpdate leaves widgets untouched.
 */
package com.zalremex.mynotes.WidgetClass;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.RemoteViews;

import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.model.WidgetModel;

import java.util.List;

public class ConfigurableWidget extends AppWidgetProvider {

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d("ConfigurableWidget", "onDeleted called");
        for (int appWidgetId : appWidgetIds) {
            // Each removed widget id has its stored entry dropped, so it is not redrawn later.
            ConfigurableWidgetConfigureActivity.deleteTitlePref(context, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {

        List<WidgetModel> widgetModelList = AppPref.getWidgetDataList();

        if (widgetModelList != null) {
            for (WidgetModel data : widgetModelList) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                updateAppWidget(context, appWidgetManager, data.getWidget_mAppWidgetId(), data);
            }
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId, WidgetModel dataModel) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.configurable_widget);
        // A note id of "0" is treated as a deleted note: the text becomes a placeholder and the
        // click handler is cleared so tapping does nothing.
        if (dataModel.getWidget_NotesId().equalsIgnoreCase("0")) {
            views.setTextViewText(R.id.tvWidget, "Deleted \n Note");
            views.setOnClickPendingIntent(R.id.relMain, null);
        } else {
            Intent intent;
            // Type 1 opens the plain note preview; any other type opens the checklist preview.
            if (dataModel.getWidget_NotesType() == 1)
                intent = new Intent(context, NotesPreviewActivity.class);
            else
                intent = new Intent(context, CheckListPreviewActivity.class);

            intent.putExtra("widgetNotesId", dataModel.getWidget_NotesId());
            // Using the widget id as the action keeps each widget's intent distinct, so
            // getActivity with the shared request code 0 does not hand one widget's pending intent
            // to another.
            intent.setAction(String.valueOf(appWidgetId));
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            // Non-type-1 notes get a count in parentheses, e.g. title "Groceries" with count 3
            // shows "Groceries(3)".
            views.setTextViewText(R.id.tvWidget,
                    dataModel.getWidget_NotesType() == 1 ?
                            dataModel.getWidget_Title() : dataModel.getWidget_Title() + "(" + dataModel.getWidget_Count() + ")");

            // parseColor expects a string such as "#RRGGBB" and throws IllegalArgumentException on
            // anything it cannot parse.
            views.setInt(R.id.relMain, "setBackgroundColor", Color.parseColor(dataModel.getWidget_Color()));
            views.setOnClickPendingIntent(R.id.relMain, pendingIntent);
        }
        Log.d("WidgetTest", "updateAppWidget" + appWidgetId + dataModel.getWidget_Title());
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

    }

    @Override
    public void onDisabled(Context context) {
    }
}
