package com.zalremex.mynotes.backupRestore;

import java.util.ArrayList;

/**
 * Answer of BackupRestore.backupRestore, on the main thread: onSuccess after a backup or a
 * restore, getList after listing the backup files.
 */
public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> rows);
}
