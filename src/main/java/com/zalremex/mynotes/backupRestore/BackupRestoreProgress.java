package com.zalremex.mynotes.backupRestore;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * A modal "please wait" dialog shown while a backup, restore or listing runs. It is its own
 * dialog, apart from AllDialog's shared progress dialog.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private AlertDialog dialog;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            // Views use the dialog's themed context, so the text reads well in both themes.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            Context context = builder.getContext();
            int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView textView = new TextView(context);
            textView.setText("Please wait...");
            textView.setPadding(padding, 0, 0, 0);
            layout.addView(textView);
            dialog = builder
                    .setView(layout)
                    .setCancelable(false)
                    .create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Safe when not showing, and when the activity's window is already gone.
     */
    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
