/*
 * Implements the Folder data access directly on Room's runtime classes. The constructor builds two
 * insert adapters that differ only in conflict policy, plus a delete and an update, each binding
 * FolderId, name and FolderOrder to the columns FolderId, FolderName and FolderOrdering. Writes
 * run one adapter call in a transaction that commits only on normal return. Reads map cursor rows
 * into FolderModel objects or, for the counted query, into FolderCombine wrappers that hold a
 * model and its note count.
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

import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.model.FolderCombine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  // Used by insertAll; REPLACE overwrites a folder with the same key.
  private final EntityInsertionAdapter<FolderModel> __insertionAdapterOfFolderModel;

  // Used by insert; ABORT makes a duplicate key throw.
  private final EntityInsertionAdapter<FolderModel> __insertionAdapterOfFolderModel_1;

  private final EntityDeletionOrUpdateAdapter<FolderModel> __deletionAdapterOfFolderModel;

  private final EntityDeletionOrUpdateAdapter<FolderModel> __updateAdapterOfFolderModel;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderModel = new EntityInsertionAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Folder` (`FolderId`,`FolderName`,`FolderOrdering`) VALUES (?,?,?)";
      }

      // The Java field name maps to the FolderName column and FolderOrder to FolderOrdering; bind
      // positions follow the column list in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        if (value.FolderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FolderId);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.FolderOrder);
      }
    };
    this.__insertionAdapterOfFolderModel_1 = new EntityInsertionAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Folder` (`FolderId`,`FolderName`,`FolderOrdering`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        if (value.FolderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FolderId);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.FolderOrder);
      }
    };
    this.__deletionAdapterOfFolderModel = new EntityDeletionOrUpdateAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Folder` WHERE `FolderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        if (value.FolderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FolderId);
        }
      }
    };
    this.__updateAdapterOfFolderModel = new EntityDeletionOrUpdateAdapter<FolderModel>(__db) {
      @Override
      public String createQuery() {
        // FolderId is bound at position 1 for SET and again at position 4 for WHERE; a null id
        // matches no row, and the update then returns 0.
        return "UPDATE OR ABORT `Folder` SET `FolderId` = ?,`FolderName` = ?,`FolderOrdering` = ? WHERE `FolderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderModel value) {
        if (value.FolderId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FolderId);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.FolderOrder);
        if (value.FolderId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.FolderId);
        }
      }
    };
  }

  // All folders are written in one transaction, so a failure partway through rolls back the rows
  // already written.
  @Override
  public void insertAll(List<FolderModel> folderModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderModel.insert(folderModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(FolderModel folderModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a duplicate key throws, and the transaction ends without
      // committing.
      long _result = __insertionAdapterOfFolderModel_1.insertAndReturnId(folderModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(FolderModel folderModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the number of rows deleted, which is 0 when no folder has this id.
      _total +=__deletionAdapterOfFolderModel.handle(folderModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(FolderModel folderModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFolderModel.handle(folderModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @SuppressLint("RestrictedApi")
  public List<FolderModel> getAllFolderList() {
    // Reads every folder sorted by FolderOrdering; an empty table yields an empty list.
    final String _sql = "select * from folder ORDER BY FolderOrdering ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      final int _cursorIndexOfFolderOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderOrdering");
      final List<FolderModel> _result = new ArrayList<FolderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderModel _item;
        _item = new FolderModel();
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _item.FolderId = null;
        } else {
          _item.FolderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.FolderOrder = _cursor.getInt(_cursorIndexOfFolderOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @SuppressLint("RestrictedApi")
  public List<FolderCombine> getAllFolder() {
    // The aggregate column is read back through its alias count, so the alias in this text must
    // stay in step with the lookup below.
    final String _sql = "SELECT Folder.*, ifnull(count(Notes.FolderId),0) count from Folder\n"
            + "left join Notes on Notes.FolderId = Folder.FolderId\n"
            + "group by Folder.FolderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      final int _cursorIndexOfFolderOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderOrdering");
      // The aggregate has no table column of its own, so the alias is what lets it be found by
      // name.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<FolderCombine> _result = new ArrayList<FolderCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderCombine _item;
        final FolderModel _tmpFolderModel;
        // The model is built unless FolderId, FolderName and FolderOrdering are all NULL in this
        // row, in which case the wrapper gets a null model.
        if (! (_cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfFolderOrder))) {
          _tmpFolderModel = new FolderModel();
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpFolderModel.FolderId = null;
          } else {
            _tmpFolderModel.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpFolderModel.name = null;
          } else {
            _tmpFolderModel.name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpFolderModel.FolderOrder = _cursor.getInt(_cursorIndexOfFolderOrder);
        }  else  {
          _tmpFolderModel = null;
        }
        _item = new FolderCombine();
        // The count comes from the grouped aggregate: a folder whose id appears on two notes gets
        // 2, and a folder with none gets 0.
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _item.setFolderModel(_tmpFolderModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // Returns an empty list of type converters, since the folder fields bind and read with the
  // cursor's plain string and integer calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
