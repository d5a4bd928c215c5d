/*
 * Room entity for the Folder table. Room builds rows through the empty constructor and the public
 * fields, while app code uses the three-argument constructor.
 */
package com.zalremex.mynotes.database.roomDatabse;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room table Folder keyed by FolderId. FolderId "0" is the "Without folder" row that notes
 * without a folder point at.
 */
@Entity(tableName = "Folder")
public class FolderModel {

    /**
     * Non-null because it is the primary key; two folders with the same id name the same row.
     */
    @PrimaryKey
    @NonNull
    public String FolderId;
    /**
     * The field name differs from its column, so SQL must refer to FolderName.
     */
    @ColumnInfo(name = "FolderName")
    public String name;
    @ColumnInfo(name = "FolderOrdering")
    public int FolderOrder;

    public FolderModel() {
    }

    @Ignore
    public FolderModel(@NonNull String folderId, String name, int folderOrder) {
        this.FolderId = folderId;
        this.name = name;
        this.FolderOrder = folderOrder;
    }

    public String getFolderId() {
        return FolderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFolderOrder(int folderOrder) {
        FolderOrder = folderOrder;
    }
}
