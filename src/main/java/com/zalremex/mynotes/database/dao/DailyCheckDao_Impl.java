/*
 * Implements the DailyCheck data access directly on Room's runtime classes. The constructor builds
 * four statement adapters, namely two inserts that differ only in conflict policy, a delete and an
 * update, and each binds a DailyCheckModel's fields to SQL parameters. Each write method wraps one
 * adapter call in a transaction that commits only if the call returns normally. Each read method
 * binds its arguments into a pooled query, walks the cursor, copies each row into a new model,
 * then closes the cursor and releases the query. The column order in each INSERT and UPDATE must
 * match the bind positions.
 */
package com.zalremex.mynotes.database.dao;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyCheckDao_Impl implements DailyCheckDao {
  // Database that every adapter and query runs against; shared by all methods.
  private final RoomDatabase __db;

  // Backs insertAll with INSERT OR REPLACE, so a batch overwrites rows whose key already exists.
  private final EntityInsertionAdapter<DailyCheckModel> __insertionAdapterOfDailyCheckModel;

  // Backs insert with INSERT OR ABORT, so a duplicate key fails the statement instead of replacing
  // the row.
  private final EntityInsertionAdapter<DailyCheckModel> __insertionAdapterOfDailyCheckModel_1;

  private final EntityDeletionOrUpdateAdapter<DailyCheckModel> __deletionAdapterOfDailyCheckModel;

  // Matches rows by DailyCheckId, so an update rewrites the row under the same id it was found by.
  private final EntityDeletionOrUpdateAdapter<DailyCheckModel> __updateAdapterOfDailyCheckModel;

  public DailyCheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyCheckModel = new EntityInsertionAdapter<DailyCheckModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyCheck` (`DailyCheckId`,`Type`,`Name`,`isCheck`,`DailyCheck_ordering`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCheckModel value) {
        // Nullable strings need bindNull, while primitive fields bind directly; positions 1 to 5
        // follow the column list in createQuery.
        if (value.DailyCheckId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DailyCheckId);
        }
        stmt.bindLong(2, value.Type);
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isCheck ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.DailyChecOrder);
      }
    };
    this.__insertionAdapterOfDailyCheckModel_1 = new EntityInsertionAdapter<DailyCheckModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DailyCheck` (`DailyCheckId`,`Type`,`Name`,`isCheck`,`DailyCheck_ordering`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCheckModel value) {
        if (value.DailyCheckId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DailyCheckId);
        }
        stmt.bindLong(2, value.Type);
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        final int _tmp;
        _tmp = value.isCheck ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.DailyChecOrder);
      }
    };
    this.__deletionAdapterOfDailyCheckModel = new EntityDeletionOrUpdateAdapter<DailyCheckModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DailyCheck` WHERE `DailyCheckId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCheckModel value) {
        if (value.DailyCheckId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DailyCheckId);
        }
      }
    };
    this.__updateAdapterOfDailyCheckModel = new EntityDeletionOrUpdateAdapter<DailyCheckModel>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, at position 1 for SET and at position 6 for WHERE. A null id
        // matches no row because = NULL is never true in SQL, so update then returns 0.
        return "UPDATE OR ABORT `DailyCheck` SET `DailyCheckId` = ?,`Type` = ?,`Name` = ?,`isCheck` = ?,`DailyCheck_ordering` = ? WHERE `DailyCheckId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCheckModel value) {
        if (value.DailyCheckId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.DailyCheckId);
        }
        stmt.bindLong(2, value.Type);
        if (value.Name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Name);
        }
        final int _tmp;
        _tmp = value.isCheck ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.DailyChecOrder);
        if (value.DailyCheckId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.DailyCheckId);
        }
      }
    };
  }

  // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is skipped
  // and endTransaction rolls back the rows already written.
  @Override
  public void insertAll(List<DailyCheckModel> dailyCheckModelList) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyCheckModel.insert(dailyCheckModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(DailyCheckModel dailyCheckModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; with ABORT a duplicate key throws, and the
      // finally block ends the transaction without committing.
      long _result = __insertionAdapterOfDailyCheckModel_1.insertAndReturnId(dailyCheckModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(DailyCheckModel dailyCheckModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected, which is 0 when no row has this id,
      // and that count becomes the result.
      _total +=__deletionAdapterOfDailyCheckModel.handle(dailyCheckModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(DailyCheckModel dailyCheckModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the count of updated rows; 0 means no row had this id.
      _total +=__updateAdapterOfDailyCheckModel.handle(dailyCheckModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }


    @SuppressLint("RestrictedApi")
    @Override
    public List<DailyCheckModel> getDailyCheckList(int type) {
        final String _sql = "select * from DailyCheck where type=? ORDER BY DailyCheck_ordering ASC";
        // The second argument is the number of bind parameters; acquire can hand back a pooled
        // instance, which is why release in finally is required.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is bound as a long, so type 2 returns only rows whose Type column holds 2.
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop, and the lookup throws if
            // a column is missing from the result.
            final int _cursorIndexOfDailyCheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "DailyCheckId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
            final int _cursorIndexOfDailyChecOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "DailyCheck_ordering");
            // getCount sizes the list up front; an empty table gives an empty list, never null.
            final List<DailyCheckModel> _result = new ArrayList<DailyCheckModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DailyCheckModel _item;
                _item = new DailyCheckModel();
                // Each nullable string column is checked so that SQL NULL stays null in the model.
                if (_cursor.isNull(_cursorIndexOfDailyCheckId)) {
                    _item.DailyCheckId = null;
                } else {
                    _item.DailyCheckId = _cursor.getString(_cursorIndexOfDailyCheckId);
                }
                _item.Type = _cursor.getInt(_cursorIndexOfType);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.Name = null;
                } else {
                    _item.Name = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
                // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
                // adapters.
                _item.isCheck = _tmp != 0;
                _item.DailyChecOrder = _cursor.getInt(_cursorIndexOfDailyChecOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public List<DailyCheckModel> getToDoNotesList() {
        // Same mapping as getDailyCheckList but unfiltered, so rows of every type come back in
        // ordering order.
        final String _sql = "select * from DailyCheck ORDER BY DailyCheck_ordering ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDailyCheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "DailyCheckId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
            final int _cursorIndexOfDailyChecOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "DailyCheck_ordering");
            final List<DailyCheckModel> _result = new ArrayList<DailyCheckModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DailyCheckModel _item;
                _item = new DailyCheckModel();
                if (_cursor.isNull(_cursorIndexOfDailyCheckId)) {
                    _item.DailyCheckId = null;
                } else {
                    _item.DailyCheckId = _cursor.getString(_cursorIndexOfDailyCheckId);
                }
                _item.Type = _cursor.getInt(_cursorIndexOfType);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.Name = null;
                } else {
                    _item.Name = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
                _item.isCheck = _tmp != 0;
                _item.DailyChecOrder = _cursor.getInt(_cursorIndexOfDailyChecOrder);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int getMaxNotesOrder() {
        final String _sql = "select max(DailyCheck_ordering) from DailyCheck";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // moveToFirst chooses between reading column 0 and returning 0 when the cursor holds
            // no row.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column; with rows ordered 1, 4 and 2 the result is 4.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    // Returns an empty list of type converters, since every field binds and reads with the
    // cursor's plain string and integer calls.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
