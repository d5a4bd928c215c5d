/*
 * Declares Room queries and writes for checklist items, each tied to a note by NotesId. The list
 * query reads one note's items. The joined queries pair note columns with item columns, aliasing
 * isCheck to isCheckList, so each result row is a NotesCombine holding one note and at most one of
 * its items.
 */
package com.zalremex.mynotes.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.model.NotesCombine;

import java.util.List;

@Dao
public interface CheckListDao {

    /**
     * Rows sort first by DeletedCheckList and then by checkList_ordering, so within each
     * DeletedCheckList value the items keep their stored order.
     */
    @Query("select * from CheckList where NotesId=:notesId ORDER BY DeletedCheckList,checkList_ordering ASC")
    List<CheckListModel> getCheckNotesList(String notesId);

    /**
     * The IS NOT NULL filter makes the left join act like an inner one: notes without items drop
     * out, and a note with three items yields three rows.
     */
    @Query("select notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name, " +
            "checkList.isCheck as isCheckList, checkList.checkList_ordering,checkList.DeletedCheckList " +
            "from notes left join checkList on notes.NotesId = checkList.NotesId where " +
            "checkList.checkList_id IS NOT NULL and IsTrash = 0")
    List<NotesCombine> getCheckNotes();

    /**
     * Among notes with equal NotesOrder, the CASE puts pinned notes (rank 1) before the others
     * (rank 2); for two notes both ordered 5, the pinned one comes first.
     */
    @Query("select distinct notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name, " +
            "checkList.isCheck as isCheckList, checkList.checkList_ordering,checkList.DeletedCheckList " +
            "from notes left join checkList on notes.NotesId = checkList.NotesId where " +
            "checkList.checkList_id IS NOT NULL and IsArchive = 0 and IsTrash = 0 ORDER BY NotesOrder ASC, CASE\n" +
            "        WHEN isPinned = 1 THEN 1\n" +
            "        ELSE 2\n" +
            "    END;")
    List<NotesCombine> getMyCheckNotes();

    /**
     * A single insert aborts on a key clash and returns the new row id, while insertAll overwrites
     * existing rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(CheckListModel checkListModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CheckListModel> checkListModelList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(CheckListModel checkListModel);

    @Delete
    int delete(CheckListModel checkListModel);

      /**
       * Room maps only the first row of this join into the returned object, so a note with several
       * items comes back with the first item in deleted-then-ordering order; an unknown id gives
       * null.
       */
      @Query("select notes.* ,checkList.checkList_id,checkList.NotesId,checkList.Name," +
        " checkList.isCheck as isCheckList ,checkList.checkList_ordering,checkList.DeletedCheckList from notes left join checkList" +
        " on notes.NotesId = checkList.NotesId where" +
        " notes.NotesId=:notesId ORDER BY DeletedCheckList,checkList_ordering ASC")
    NotesCombine getWidgetNotes(String notesId);

    /**
     * Removes every item of the note in one statement; a note with no items leaves the table
     * unchanged.
     */
    @Query("Delete from CheckList where NotesId=:notesId")
    void deleteCheckListNotes(String notesId);
}
