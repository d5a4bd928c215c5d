/*
 * Declares Room access to notes: insert, update and delete of NotesModel rows, plus joined reads
 * that pair each note with its checklist items as NotesCombine rows for the starred, trash and
 * archive views and for a single note. It also reads reminder data, finds the highest item
 * ordering of a note, and moves notes out of a deleted folder.
 */
package com.zalremex.mynotes.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.zalremex.mynotes.dailyAlarm.AlarmModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.NotesCombine;

import java.util.List;

@Dao
public interface NotesDao {

    /**
     * REPLACE overwrites a note with the same key, and the call returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NotesModel notesModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(NotesModel notesModel);

    @Delete
    int delete(NotesModel notesModel);

    @Transaction
    @Query("select distinct notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name," +
            " checkList.isCheck as isCheckList,checkList.checkList_ordering from notes left join checkList" +
            " on notes.NotesId = checkList.NotesId where isStarred = 1 ORDER BY NotesOrder ASC, CASE\n" +
            "        WHEN isPinned = 1 THEN 1\n" +
            "        ELSE 2\n" +
            "    END")
    List<NotesCombine> getAllStarredNotes();

    /**
     * Trash is sorted by Notes_ordering alone, with no pinned ranking.
     */
    @Transaction
    @Query("select distinct notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name," +
            " checkList.isCheck as isCheckList,checkList.checkList_ordering from notes left join checkList" +
            " on notes.NotesId = checkList.NotesId where IsTrash = 1 ORDER BY Notes_ordering ASC")
    List<NotesCombine> getAllTrashNotesList();

    @Transaction
    @Query("select distinct notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name," +
            " checkList.isCheck as isCheckList,checkList.checkList_ordering from notes left join checkList" +
            " on notes.NotesId = checkList.NotesId where IsArchive = 1  ORDER BY NotesOrder ASC, CASE\n" +
            "        WHEN isPinned = 1 THEN 1\n" +
            "        ELSE 2\n" +
            "    END;")
    List<NotesCombine> getAllArchiveNotesList();

    /**
     * Returns only notes that have a reminderDate set, one row per note since no join is made.
     */
    @Transaction
    @Query("select distinct notes.* from notes  where reminderDate IS NOT NULL")
    List<NotesModel> getAllNotesReminders();

    /**
     * Reads the reminder table, leaving out rows where isDeleted is set.
     */
    @Query("select * from reminder where isDeleted = 0")
    List<AlarmModel> getAllReminders();

    /**
     * Room maps only the first joined row, so a note with several items comes back with one of
     * them, and an unknown id gives null.
     */
    @Query("select notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name," +
            " checkList.isCheck as isCheckList,checkList.checkList_ordering from notes left join checkList" +
            " on notes.NotesId = checkList.NotesId where notes.NotesId=:notesId")
    NotesCombine getNotesModel(String notesId);

    /**
     * The highest CheckList_ordering among the items of one note. For example, items ordered 1, 4
     * and 2 give 4.
     */
    @Query("select max(CheckList_ordering) from CheckList where NotesId=:notesId")
    int getMaxNotesOrder(String notesId);

    /**
     * The notes of a deleted folder move to FolderId '0', "without folder".
     */
    @Query("update notes set FolderId='0' where FolderId=:FolderId")
    void updateNotesDeleteFolderList(String FolderId);
}
