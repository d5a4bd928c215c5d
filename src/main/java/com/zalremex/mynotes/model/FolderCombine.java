/*
 * Pairs a FolderModel with an int count so one object carries both a folder and a number for it.
 * Neither setter calls notifyChange, so bound views are not told when either value changes.
 */
package com.zalremex.mynotes.model;

import androidx.databinding.BaseObservable;

import com.zalremex.mynotes.database.roomDatabse.FolderModel;

public class FolderCombine extends BaseObservable {

    int count = 0;
    FolderModel folderModel = new FolderModel();

    public FolderCombine() {
    }

    public FolderCombine(FolderModel folderModel) {
        this.folderModel = folderModel;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public FolderModel getFolderModel() {
        return folderModel;
    }

    public void setFolderModel(FolderModel folderModel) {
        this.folderModel = folderModel;
    }
}
