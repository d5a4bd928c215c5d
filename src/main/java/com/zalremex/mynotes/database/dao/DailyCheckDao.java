/*
 * Declares Room access to the DailyCheck table: single and batch inserts, update and delete, plus
 * reads sorted by DailyCheck_ordering, optionally filtered by type, and the largest ordering value
 * in use.
 */
package com.zalremex.mynotes.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;

import java.util.List;

@Dao
public interface DailyCheckDao {


    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(DailyCheckModel dailyCheckModel);

    /**
     * Unlike insert, which aborts on a key clash, this replaces any existing row with the same
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DailyCheckModel> dailyCheckModelList);

    @Delete
    int delete(DailyCheckModel dailyCheckModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(DailyCheckModel dailyCheckModel);

    @Query("select * from DailyCheck ORDER BY DailyCheck_ordering ASC")
    List<DailyCheckModel> getToDoNotesList();

    @Query("select * from DailyCheck where type=:type ORDER BY DailyCheck_ordering ASC")
    List<DailyCheckModel> getDailyCheckList(int type);

    @Query("select max(DailyCheck_ordering) from DailyCheck")
    int getMaxNotesOrder();
}
