/*
 * Answers the folder dialog with a new folder to store or a tapped row.
 */
package com.zalremex.mynotes.CallbackListener;

import com.zalremex.mynotes.database.roomDatabse.FolderModel;

public interface OnFolderListenerDialog {
    void onSaveFolder(FolderModel folderModel);

    void onItemClicked(int viewId, int position);
}
