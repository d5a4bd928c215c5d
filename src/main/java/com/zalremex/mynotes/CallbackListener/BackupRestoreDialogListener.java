/*
 * Callbacks for the two choices in the backup or restore dialog.
 */
package com.zalremex.mynotes.CallbackListener;

public interface BackupRestoreDialogListener {
    void onTakeBackup();

    void onRestoreBackup();
}
