/*
 * Implements CheckListDao on a RoomDatabase: writes to the CheckList table go through three
 * adapters and one shared delete statement, all built once in the constructor, and reads run SQL
 * over the notes, folder and checklist tables and copy each cursor row into model objects by hand.
 * Every write method opens a transaction, runs one statement, marks success and ends the
 * transaction in finally, so an exception leaves the change rolled back. Read methods resolve
 * column indexes once, walk the cursor, and close the cursor and release the pooled query in
 * finally. The database methods run synchronously on the calling thread.
 */
package com.zalremex.mynotes.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.NotesCombine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and five reusable statements and keeps no other state, so each method's
 * result depends only on its arguments and the database contents.
 */
@SuppressWarnings("unchecked")
public final class CheckListDao_Impl implements CheckListDao {
  /**
   * Database that every statement and transaction in this class runs against; set once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Insert used by insertAll; INSERT OR REPLACE means a row whose CheckListId already exists is
   * removed and replaced by the new values instead of failing.
   */
  private final EntityInsertionAdapter<CheckListModel> __insertionAdapterOfCheckListModel;

  /**
   * Insert used by insert; INSERT OR ABORT makes a conflict on a unique column throw, which leaves
   * insert's transaction unmarked so it rolls back.
   */
  private final EntityInsertionAdapter<CheckListModel> __insertionAdapterOfCheckListModel_1;

  /**
   * Deletes by CheckListId alone; every other field of the model passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CheckListModel> __deletionAdapterOfCheckListModel;

  /**
   * Rewrites all five columns of the row matched by CheckListId.
   */
  private final EntityDeletionOrUpdateAdapter<CheckListModel> __updateAdapterOfCheckListModel;

  /**
   * Deletes all checklist rows of one note; kept as a shared statement so the compiled SQL can be
   * reused across calls instead of rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckListNotes;

  public CheckListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckListModel = new EntityInsertionAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CheckList` (`CheckListId`,`NotesId`,`CheckListTitle`,`isChecked`,`CheckList_ordering`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        // Each String field goes through bindNull when it is null and bindString otherwise, so a
        // null field is stored as SQL NULL.
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
        if (value.NotesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.NotesId);
        }
        if (value.CheckListTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CheckListTitle);
        }
        final int _tmp;
        // SQLite has no boolean type, so isChecked is stored as 1 for true and 0 for false;
        // getCheckNotesList turns any non-zero value back into true.
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Written to CheckList_ordering, the column getCheckNotesList sorts by.
        stmt.bindLong(5, value.CheckListOrder);
      }
    };
    this.__insertionAdapterOfCheckListModel_1 = new EntityInsertionAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the REPLACE insert; only the conflict clause differs,
        // so a duplicate CheckListId throws here instead of overwriting.
        return "INSERT OR ABORT INTO `CheckList` (`CheckListId`,`NotesId`,`CheckListTitle`,`isChecked`,`CheckList_ordering`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
        if (value.NotesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.NotesId);
        }
        if (value.CheckListTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CheckListTitle);
        }
        final int _tmp;
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.CheckListOrder);
      }
    };
    this.__deletionAdapterOfCheckListModel = new EntityDeletionOrUpdateAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        // A model with a null CheckListId binds NULL, and "= NULL" matches no row in SQL, so
        // nothing is deleted and delete returns 0.
        return "DELETE FROM `CheckList` WHERE `CheckListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
      }
    };
    this.__updateAdapterOfCheckListModel = new EntityDeletionOrUpdateAdapter<CheckListModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 is the WHERE key and is bound from the same CheckListId as placeholder 1,
        // so the row updated is the one whose id equals the model's current id and that id is
        // written back unchanged. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `CheckList` SET `CheckListId` = ?,`NotesId` = ?,`CheckListTitle` = ?,`isChecked` = ?,`CheckList_ordering` = ? WHERE `CheckListId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckListModel value) {
        if (value.CheckListId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.CheckListId);
        }
        if (value.NotesId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.NotesId);
        }
        if (value.CheckListTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.CheckListTitle);
        }
        final int _tmp;
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.CheckListOrder);
        if (value.CheckListId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.CheckListId);
        }
      }
    };
    this.__preparedStmtOfDeleteCheckListNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every checklist row belonging to the given note; a note with no items deletes
        // nothing.
        final String _query = "delete from checklist where NotesId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CheckListModel> checkListModelList) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list, not just the failing one.
    __db.beginTransaction();
    try {
      // Duplicates inside the list also follow REPLACE: for two items with the same CheckListId,
      // the one later in list order is the row that remains.
      __insertionAdapterOfCheckListModel.insert(checkListModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CheckListModel checkListModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row, not the String CheckListId.
      long _result = __insertionAdapterOfCheckListModel_1.insertAndReturnId(checkListModel);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so endTransaction commits after
      // success has been marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CheckListModel checkListModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed: 1 when the id exists, 0 when it
      // does not.
      _total +=__deletionAdapterOfCheckListModel.handle(checkListModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CheckListModel checkListModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of changed rows; 0 means no row had this CheckListId and nothing was
      // written.
      _total +=__updateAdapterOfCheckListModel.handle(checkListModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCheckListNotes(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the release in finally gives it back so the
    // next call can reuse it, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckListNotes.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which NotesId=? never matches, so no rows are removed.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Removes every row of the note in one statement inside a transaction; the affected-row
      // count is discarded, so callers cannot tell how many items were deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckListNotes.release(_stmt);
    }
  }

  @Override
  public List<NotesCombine> getCheckNotes() {
    // The left join keeps notes whose FolderId has no matching folder, and for them FolderName
    // comes back NULL. Only notes that are neither archived nor trashed are returned, most
    // recently modified first.
    final String _sql = "select notes.*,folder.FolderName from notes\n" +
            "left join folder on folder.FolderId = notes.FolderId\n" +
            "WHERE isArchive = 0 and isTrash = 0 order by Modified_date desc";
    // 0 is the number of ? placeholders in this SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and getColumnIndexOrThrow fails at
      // once if the result lacks a column the mapping needs. FolderId resolves to the notes
      // column, since folder contributes only FolderName to the select list.
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "Body");
      final int _cursorIndexOfNotesType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesType");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TagColor");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      // getCount presizes the list; an empty result gives an empty list, never null.
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        // The note model is built unless all fourteen note columns are NULL; only in that case is
        // it left null, while the row's FolderName is still kept.
        if (! (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate))) {
          _tmpNotesModel = new NotesModel();
          if (_cursor.isNull(_cursorIndexOfNotesId)) {
            _tmpNotesModel.NotesId = null;
          } else {
            _tmpNotesModel.NotesId = _cursor.getString(_cursorIndexOfNotesId);
          }
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpNotesModel.FolderId = null;
          } else {
            _tmpNotesModel.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpNotesModel.Title = null;
          } else {
            _tmpNotesModel.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpNotesModel.Body = null;
          } else {
            _tmpNotesModel.Body = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpNotesModel.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpNotesModel.TagColor = null;
          } else {
            _tmpNotesModel.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfPassword);
          }
          // Flags are stored as integers: 0 becomes false and any other value, for example 1 or 2,
          // becomes true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpNotesModel.isStarred = _tmp != 0;
          // Dates are copied as raw longs; the SQL sort on Modified_date desc has already put the
          // largest value first.
          _tmpNotesModel.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpNotesModel.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpNotesModel.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _tmpNotesModel.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _tmpNotesModel.isReminderDone = _tmp_3 != 0;
          _tmpNotesModel.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        } else {
          _tmpNotesModel = null;
        }
        // Every cursor row yields exactly one NotesCombine, even when its note model is null, so
        // the list size equals the row count.
        _item = new NotesCombine();
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _item.setNotesModel(_tmpNotesModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws; _statement must
      // not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckListModel> getCheckNotesList(final String notesId) {
    // Returns one note's checklist items sorted ascending by CheckList_ordering; SQL gives no
    // fixed order among rows with equal ordering values.
    final String _sql = "select * from checklist where NotesId=? order by CheckList_ordering";
    // 1 declares the single ? placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null notesId binds NULL, which matches no row, so the result is an empty list.
    if (notesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfCheckListTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListTitle");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfCheckListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckList_ordering");
      final List<CheckListModel> _result = new ArrayList<CheckListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckListModel _item;
        // Each row becomes a new CheckListModel whose five fields mirror the five columns written
        // by the insert adapters.
        _item = new CheckListModel();
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _item.CheckListId = null;
        } else {
          _item.CheckListId = _cursor.getString(_cursorIndexOfCheckListId);
        }
        if (_cursor.isNull(_cursorIndexOfNotesId)) {
          _item.NotesId = null;
        } else {
          _item.NotesId = _cursor.getString(_cursorIndexOfNotesId);
        }
        if (_cursor.isNull(_cursorIndexOfCheckListTitle)) {
          _item.CheckListTitle = null;
        } else {
          _item.CheckListTitle = _cursor.getString(_cursorIndexOfCheckListTitle);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Same 0/1 storage as the insert adapters: 0 reads back as false, anything else as true.
        _item.isChecked = _tmp != 0;
        _item.CheckListOrder = _cursor.getInt(_cursorIndexOfCheckListOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotesCombine getWidgetNotes(final String id) {
    // Unlike getCheckNotes, this looks up one note by id and excludes only trashed notes, so an
    // archived note is still returned.
    final String _sql = "select notes.*,folder.FolderName from notes \n" +
            "left join folder on folder.FolderId = notes.FolderId\n" +
            "WHERE NotesId=? and isTrash = 0 order by Modified_date desc";
    // One placeholder, for the note id bound below; a null id binds NULL and matches nothing,
    // which yields a null result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "Body");
      final int _cursorIndexOfNotesType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesType");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TagColor");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      final NotesCombine _result;
      // Only the first row is read; if several rows shared the id, the sort would make it the one
      // with the largest Modified_date. No row gives a null result, so callers must check for
      // null.
      if(_cursor.moveToFirst()) {
        final NotesModel _tmpNotesModel;
        // Same all-NULL rule as getCheckNotes: the model is null only if every note column is
        // NULL.
        if (! (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate))) {
          _tmpNotesModel = new NotesModel();
          if (_cursor.isNull(_cursorIndexOfNotesId)) {
            _tmpNotesModel.NotesId = null;
          } else {
            _tmpNotesModel.NotesId = _cursor.getString(_cursorIndexOfNotesId);
          }
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpNotesModel.FolderId = null;
          } else {
            _tmpNotesModel.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpNotesModel.Title = null;
          } else {
            _tmpNotesModel.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpNotesModel.Body = null;
          } else {
            _tmpNotesModel.Body = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpNotesModel.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpNotesModel.TagColor = null;
          } else {
            _tmpNotesModel.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfPassword);
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpNotesModel.isStarred = _tmp != 0;
          _tmpNotesModel.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpNotesModel.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpNotesModel.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _tmpNotesModel.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _tmpNotesModel.isReminderDone = _tmp_3 != 0;
          _tmpNotesModel.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        } else {
          _tmpNotesModel = null;
        }
        // A found row always produces a NotesCombine carrying the FolderName, which is null when
        // the note has no matching folder.
        _result = new NotesCombine();
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
        _result.setNotesModel(_tmpNotesModel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotesCombine> getMyCheckNotes() {
    // Same as getCheckNotes plus a password filter: ifnull turns a NULL Password into '' so notes
    // with no password or an empty one pass, and any note whose Password holds text is left out.
    final String _sql = "select notes.*,folder.FolderName from notes\n" +
            "left join folder on folder.FolderId = notes.FolderId\n" +
            "WHERE isArchive = 0 and isTrash = 0 and ifnull(Password,'') == '' order by Modified_date desc";
    // 0 declares that this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "Body");
      final int _cursorIndexOfNotesType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesType");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TagColor");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      // The mapping below matches getCheckNotes row for row; a change to the notes columns has to
      // be made in all three note-reading methods of this class.
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        if (! (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate))) {
          _tmpNotesModel = new NotesModel();
          if (_cursor.isNull(_cursorIndexOfNotesId)) {
            _tmpNotesModel.NotesId = null;
          } else {
            _tmpNotesModel.NotesId = _cursor.getString(_cursorIndexOfNotesId);
          }
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpNotesModel.FolderId = null;
          } else {
            _tmpNotesModel.FolderId = _cursor.getString(_cursorIndexOfFolderId);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpNotesModel.Title = null;
          } else {
            _tmpNotesModel.Title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpNotesModel.Body = null;
          } else {
            _tmpNotesModel.Body = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpNotesModel.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpNotesModel.TagColor = null;
          } else {
            _tmpNotesModel.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          if (_cursor.isNull(_cursorIndexOfPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfPassword);
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpNotesModel.isStarred = _tmp != 0;
          _tmpNotesModel.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpNotesModel.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpNotesModel.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _tmpNotesModel.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _tmpNotesModel.isReminderDone = _tmp_3 != 0;
          _tmpNotesModel.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        } else {
          _tmpNotesModel = null;
        }
        _item = new NotesCombine();
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _item.setFolderName(_tmpFolderName);
        _item.setNotesModel(_tmpNotesModel);
        // Rows are appended in cursor order, so the list keeps the Modified_date desc order from
        // the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no column handled here needs a type converter: flags are stored
   * as 0/1 integers and every other field is a String or a number read directly from the cursor.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
