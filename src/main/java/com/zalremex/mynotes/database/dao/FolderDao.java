/*
 * Declares Room access to the Folder table: inserts, update and delete of FolderModel rows, the
 * folder list sorted by FolderOrdering, and a per-folder note count.
 */
package com.zalremex.mynotes.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.model.FolderCombine;

import java.util.List;

@Dao
public interface FolderDao {

    @Query("select * from folder ORDER BY FolderOrdering ASC")
    List<FolderModel> getAllFolderList();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(FolderModel folderModel);

    /**
     * Replaces rows whose key already exists, whereas insert aborts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FolderModel> folderModelList);

    @Delete
    int delete(FolderModel folderModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(FolderModel folderModel);

    /**
     * The left join keeps folders that have no notes, and counting Notes.FolderId skips the NULLs
     * those rows carry, so such folders report 0 while a folder with three notes reports 3.
     */
    @Query("SELECT Folder.*, ifnull(count(Notes.FolderId),0) count from Folder\n" +
            "left join Notes on Notes.FolderId = Folder.FolderId\n" +
            "group by Folder.FolderId")
    List<FolderCombine> getAllFolder();
}
