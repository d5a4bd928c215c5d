/*
 * Stores and reads notes in a Room-backed SQLite database through a fixed set of SQL statements,
 * all run on one RoomDatabase handle. Writes go through two adapters, an update and a delete, plus
 * a shared statement, all built once in the constructor. Each write runs inside a transaction that
 * is marked successful only after the statement returns normally. Reads borrow a pooled query,
 * walk the cursor and copy each row onto NotesModel fields by column name; the folder-aware lists
 * also pair each note with the joined FolderName in a NotesCombine. Booleans are written as 1/0
 * integers and read back as nonzero-is-true, so both directions must change together.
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

import com.zalremex.mynotes.dailyAlarm.AlarmModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.NotesCombine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements NotesDao with blocking calls: every method runs its SQL on the calling thread and
 * returns only after the cursor or transaction has been closed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDao_Impl implements NotesDao {
  // Shared by every adapter, statement and query in this class, so all of their transactions begin
  // and end on this one handle.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; the column list in its SQL and the
  // bind indices 1 to 14 must stay aligned one for one.
  private final EntityInsertionAdapter<NotesModel> __insertionAdapterOfNotesModel;

  // Deletes by NotesId alone; every other field of the model passed to delete() is ignored.
  private final EntityDeletionOrUpdateAdapter<NotesModel> __deletionAdapterOfNotesModel;

  // Rewrites all 14 columns of the matching row, so a model with unset fields overwrites stored
  // values with its nulls, zeros and falses.
  private final EntityDeletionOrUpdateAdapter<NotesModel> __updateAdapterOfNotesModel;

  // One compiled UPDATE that is lent out by acquire() and given back by release();
  // updateNotesDeleteFolderList pairs the two in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotesDeleteFolderList;

  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesModel = new EntityInsertionAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of replacing or skipping the row;
        // insert() then leaves its transaction unmarked, so endTransaction rolls it back.
        return "INSERT OR ABORT INTO `Notes` (`NotesId`,`FolderId`,`Title`,`Body`,`NotesType`,`TagColor`,`Password`,`isStarred`,`Created_date`,`Modified_date`,`isArchive`,`isTrash`,`isReminderDone`,`reminderDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        // String fields bind SQL NULL when the Java field is null, otherwise the text; this keeps
        // a null title or body stored as NULL rather than as text.
        if (value.NotesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NotesId);
        }
        if (value.FolderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FolderId);
        }
        if (value.Title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Title);
        }
        if (value.Body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Body);
        }
        // NotesType is a primitive int, so it has no null case and is bound directly as a long.
        stmt.bindLong(5, value.NotesType);
        if (value.TagColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.TagColor);
        }
        if (value.Password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Password);
        }
        final int _tmp;
        // true is stored as 1 and false as 0; the read paths treat any nonzero value as true, so a
        // stored 2 would also read back as starred.
        _tmp = value.isStarred ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Both dates are bound as raw longs with no conversion, so readers get back exactly the
        // numbers the caller set.
        stmt.bindLong(9, value.Created_date);
        stmt.bindLong(10, value.Modified_date);
        final int _tmp_1;
        _tmp_1 = value.isArchive ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTrash ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReminderDone ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // reminderDate is stored as given; the reminder queries select rows where it is not 0, so
        // a value of 0 keeps a note out of both reminder lists.
        stmt.bindLong(14, value.reminderDate);
      }
    };
    this.__deletionAdapterOfNotesModel = new EntityDeletionOrUpdateAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; when no row has that NotesId, the adapter's handle() reports 0
        // rows.
        return "DELETE FROM `Notes` WHERE `NotesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        // A null NotesId binds NULL, and NotesId = NULL is never true in SQL, so such a model
        // deletes nothing.
        if (value.NotesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NotesId);
        }
      }
    };
    this.__updateAdapterOfNotesModel = new EntityDeletionOrUpdateAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // Fourteen SET placeholders followed by a fifteenth for the WHERE key; the row is found by
        // the model's NotesId and given that same id again.
        return "UPDATE OR ABORT `Notes` SET `NotesId` = ?,`FolderId` = ?,`Title` = ?,`Body` = ?,`NotesType` = ?,`TagColor` = ?,`Password` = ?,`isStarred` = ?,`Created_date` = ?,`Modified_date` = ?,`isArchive` = ?,`isTrash` = ?,`isReminderDone` = ?,`reminderDate` = ? WHERE `NotesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        if (value.NotesId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NotesId);
        }
        if (value.FolderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.FolderId);
        }
        if (value.Title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Title);
        }
        if (value.Body == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Body);
        }
        // Same 1 to 14 layout as the insert adapter, so a change to the column list has to be made
        // in both places.
        stmt.bindLong(5, value.NotesType);
        if (value.TagColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.TagColor);
        }
        if (value.Password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Password);
        }
        final int _tmp;
        _tmp = value.isStarred ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.Created_date);
        stmt.bindLong(10, value.Modified_date);
        final int _tmp_1;
        _tmp_1 = value.isArchive ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTrash ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isReminderDone ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindLong(14, value.reminderDate);
        // Binds NotesId a second time for the WHERE clause; without this slot the UPDATE would run
        // with an unbound key and match no row.
        if (value.NotesId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.NotesId);
        }
      }
    };
    this.__preparedStmtOfUpdateNotesDeleteFolderList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every note of one folder to FolderId '0'; `notes` here and `Notes` elsewhere name
        // the same table, because SQLite compares table names without regard to case.
        final String _query = "UPDATE notes SET FolderId='0' where FolderId=?";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid reported by insertAndReturnId. This is the internal row number, not
  // the String NotesId field.
  @Override
  public long insert(final NotesModel notesModel) {
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction so the success flag and the rollback in
    // finally apply to it.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNotesModel.insertAndReturnId(notesModel);
      // Reached only if the insert did not throw; on an exception the flag stays unset and
      // endTransaction discards the row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: 1 when the NotesId exists, 0 when it does not.
  @Override
  public int delete(final NotesModel notesModel) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and adds the adapter's count; with a single entity the total equals that count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfNotesModel.handle(notesModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, for example 0 when the model's NotesId is not in the
  // table, so callers can detect a missing note.
  @Override
  public int update(final NotesModel notesModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() binds the model through the update adapter and runs the statement once, returning
      // its affected-row count.
      _total += __updateAdapterOfNotesModel.handle(notesModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Moves all notes out of folderId into folder '0' in a single statement; a null folderId binds
  // NULL, and FolderId = NULL matches no row, so nothing changes.
  @Override
  public void updateNotesDeleteFolderList(final String folderId) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction opens and released in finally after it ends, so the shared
    // statement goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotesDeleteFolderList.acquire();
    int _argIndex = 1;
    if (folderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, folderId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns a row count, but this method discards it and returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotesDeleteFolderList.release(_stmt);
    }
  }

  // Lists starred notes that are neither archived nor trashed, newest modification first, each
  // paired with its folder's name.
  @Override
  public List<NotesCombine> getAllStarredNotes() {
    // The left join keeps notes whose FolderId has no folder row, and their FolderName comes back
    // NULL. Only FolderName is taken from folder, so the FolderId column below is the note's own.
    // A note modified at 2000 sorts before one modified at 1000.
    final String _sql = "SELECT notes.*,folder.FolderName from notes \n"
            + "left join folder on folder.FolderId = notes.FolderId\n"
            + "WHERE isStarred=1 and isArchive = 0 and isTrash = 0 order by Modified_date desc";
    // No arguments are bound; the query object comes from a pool and goes back through release()
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed before the query is released, and both happen in finally, so an
    // exception while mapping still frees them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the order of notes.*; a
      // missing column throws here before any row is read.
      final int _cursorIndexOfNotesId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "Body");
      final int _cursorIndexOfNotesType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotesType");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TagColor");
      final int _cursorIndexOfNotesPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      // getCount() only sizes the list. When no rows match, the method returns an empty list,
      // never null.
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        // The model is left null only when all 14 note columns are NULL in this row; if any one of
        // them holds a value, a full NotesModel is built.
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfNotesPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpNotesModel = null;
        } else {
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
          // NotesType, the dates and the flags are primitives and are read without an isNull
          // check.
          _tmpNotesModel.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
          if (_cursor.isNull(_cursorIndexOfTagColor)) {
            _tmpNotesModel.TagColor = null;
          } else {
            _tmpNotesModel.TagColor = _cursor.getString(_cursorIndexOfTagColor);
          }
          if (_cursor.isNull(_cursorIndexOfNotesPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfNotesPassword);
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          // Any nonzero value reads as true: 1 gives true and 0 gives false, matching the 1/0
          // written by the adapters.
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
        }
        // Every cursor row produces one NotesCombine, even when its model is null, so the list
        // length equals the row count.
        _item = new NotesCombine();
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        // FolderName is null for notes whose FolderId matched no folder row, for example after
        // updateNotesDeleteFolderList if no folder has id '0'.
        _item.setFolderName(_tmpFolderName);
        _item.setNotesModel(_tmpNotesModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists archived notes that are not in trash, newest first. Starred is not filtered, so a
  // starred archived note appears here but not in the starred list.
  @Override
  public List<NotesCombine> getAllArchiveNotesList() {
    // The same join and ordering as the starred query; only the WHERE clause differs, so the row
    // mapping below is identical.
    final String _sql = "select notes.*,folder.FolderName from notes\n"
            + "left join folder on folder.FolderId = notes.FolderId\n"
            + "WHERE isArchive = 1 and isTrash = 0 order by Modified_date desc";
    // Zero bound arguments; the pooled query is released in finally together with the cursor.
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
      final int _cursorIndexOfNotesPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      // An empty archive yields an empty list; the capacity comes from the cursor's row count.
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        // A null model results only when all 14 note columns are NULL; otherwise every field is
        // copied.
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfNotesPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpNotesModel = null;
        } else {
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
          if (_cursor.isNull(_cursorIndexOfNotesPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfNotesPassword);
          }
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
          _tmpNotesModel.isStarred = _tmp != 0;
          _tmpNotesModel.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpNotesModel.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
          // isArchive is read back through the same nonzero-is-true rule, so every model in this
          // list has it set to true.
          _tmpNotesModel.isArchive = _tmp_1 != 0;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
          _tmpNotesModel.isTrash = _tmp_2 != 0;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
          _tmpNotesModel.isReminderDone = _tmp_3 != 0;
          _tmpNotesModel.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        // One NotesCombine per row; the folder name and the model are set independently of each
        // other.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one note by id with its folder name. It returns null when no row matches, including
  // when id is null, because NotesId = NULL matches nothing.
  @Override
  public NotesCombine getNotesModel(final String id) {
    final String _sql = "SELECT notes.*,folder.FolderName from notes\n"
            + "left join folder on folder.FolderId = notes.FolderId\n"
            + "WHERE NotesId=?";
    // One placeholder, filled just below with either the id text or NULL.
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
      final int _cursorIndexOfNotesPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      final NotesCombine _result;
      // Only the first row is mapped; if the query matched more than one row, the rest are
      // ignored.
      if (_cursor.moveToFirst()) {
        final NotesModel _tmpNotesModel;
        // Same all-columns-NULL test as the list queries; a found note with values gives a full
        // NotesModel.
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfNotesPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpNotesModel = null;
        } else {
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
          if (_cursor.isNull(_cursorIndexOfNotesPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfNotesPassword);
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
        }
        // Built only when a row exists, so callers must handle a null return rather than an empty
        // NotesCombine.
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
        // No matching row leaves the result null instead of an object with null fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every trashed note, newest first. isTrash = 1 is the only condition, so trashed notes
  // appear whether or not they are archived or starred.
  @Override
  public List<NotesCombine> getAllTrashNotesList() {
    final String _sql = "select notes.*,folder.FolderName from notes\n"
            + "left join folder on folder.FolderId = notes.FolderId\n"
            + "WHERE isTrash = 1 order by Modified_date desc";
    // No arguments; released in finally after the cursor closes.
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
      final int _cursorIndexOfNotesPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "FolderName");
      // Empty trash gives an empty list.
      final List<NotesCombine> _result = new ArrayList<NotesCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesCombine _item;
        final NotesModel _tmpNotesModel;
        // The model stays null only when all 14 note columns are NULL.
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfNotesPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpNotesModel = null;
        } else {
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
          if (_cursor.isNull(_cursorIndexOfNotesPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfNotesPassword);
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
        }
        // Each row becomes one NotesCombine whose FolderName may be null through the left join.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns pending reminders: notes with a nonzero reminderDate and isReminderDone = 0. No
  // archive or trash filter applies, and there is no join, so no folder name is read.
  @Override
  public List<AlarmModel> getAllReminders() {
    // The same SQL as getAllNotesReminders; the two differ only in how each row is wrapped.
    final String _sql = "SELECT * FROM Notes where reminderDate <> 0 and isReminderDone = 0";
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
      final int _cursorIndexOfNotesPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      // Sized from the row count; no pending reminders gives an empty list.
      final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmModel _item;
        // The AlarmModel is created before the row is mapped, so even a row with all columns NULL
        // still yields an AlarmModel holding a null model.
        _item = new AlarmModel();
        final NotesModel _tmpNotesModel;
        // The same all-NULL test as the folder queries decides between a null model and a full
        // copy of the row.
        if (_cursor.isNull(_cursorIndexOfNotesId) && _cursor.isNull(_cursorIndexOfFolderId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfNotesType) && _cursor.isNull(_cursorIndexOfTagColor) && _cursor.isNull(_cursorIndexOfNotesPassword) && _cursor.isNull(_cursorIndexOfIsStarred) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsTrash) && _cursor.isNull(_cursorIndexOfIsReminderDone) && _cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmpNotesModel = null;
        } else {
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
          if (_cursor.isNull(_cursorIndexOfNotesPassword)) {
            _tmpNotesModel.Password = null;
          } else {
            _tmpNotesModel.Password = _cursor.getString(_cursorIndexOfNotesPassword);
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
        }
        // Hands the note to AlarmModel through setRemindTimeData; whatever AlarmModel derives from
        // it happens in that setter.
        _item.setRemindTimeData(_tmpNotesModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the largest CheckList_ordering stored for one note in the CheckList table and returns it
  // as an int.
  @Override
  public int getMaxNotesOrder(final String notesId) {
    // An aggregate with no GROUP BY always returns exactly one row. When the note has no checklist
    // rows, that row holds SQL NULL rather than no row at all.
    final String _sql = "select max(CheckList_ordering) from CheckList where NotesId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null notesId binds NULL, which matches no CheckList row, so the single result row holds
    // NULL.
    if (notesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst succeeds on the single aggregate row, so the else branch is reached only if
      // the cursor holds no rows.
      if (_cursor.moveToFirst()) {
        // Column 0 is the max() value, read without an isNull check; for a note whose orderings
        // are 1, 4 and 2 this returns 4.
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

  // Returns the same pending-reminder rows as getAllReminders, but as bare NotesModel objects with
  // no AlarmModel wrapper.
  @Override
  public List<NotesModel> getAllNotesReminders() {
    // Rows with reminderDate 0 or isReminderDone set to 1 are excluded; archived and trashed notes
    // are not.
    final String _sql = "SELECT * FROM Notes where reminderDate <> 0 and isReminderDone = 0";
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
      final int _cursorIndexOfNotesPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "Password");
      final int _cursorIndexOfIsStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarred");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Created_date");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Modified_date");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
      final int _cursorIndexOfIsReminderDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminderDone");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      // Sized from the row count; the list is empty, not null, when nothing is pending.
      final List<NotesModel> _result = new ArrayList<NotesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesModel _item;
        // Unlike the other readers, this builds a model for every row with no all-NULL test,
        // because it reads the Notes table directly with no join.
        _item = new NotesModel();
        if (_cursor.isNull(_cursorIndexOfNotesId)) {
          _item.NotesId = null;
        } else {
          _item.NotesId = _cursor.getString(_cursorIndexOfNotesId);
        }
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _item.FolderId = null;
        } else {
          _item.FolderId = _cursor.getString(_cursorIndexOfFolderId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.Title = null;
        } else {
          _item.Title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.Body = null;
        } else {
          _item.Body = _cursor.getString(_cursorIndexOfBody);
        }
        _item.NotesType = _cursor.getInt(_cursorIndexOfNotesType);
        if (_cursor.isNull(_cursorIndexOfTagColor)) {
          _item.TagColor = null;
        } else {
          _item.TagColor = _cursor.getString(_cursorIndexOfTagColor);
        }
        if (_cursor.isNull(_cursorIndexOfNotesPassword)) {
          _item.Password = null;
        } else {
          _item.Password = _cursor.getString(_cursorIndexOfNotesPassword);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStarred);
        // Same nonzero-is-true rule as the other readers, so the flags here agree with the other
        // query results for the same row.
        _item.isStarred = _tmp != 0;
        _item.Created_date = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.Modified_date = _cursor.getLong(_cursorIndexOfModifiedDate);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
        _item.isArchive = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
        _item.isTrash = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsReminderDone);
        // Always false for rows returned here, because the query keeps only isReminderDone = 0.
        _item.isReminderDone = _tmp_3 != 0;
        // Always nonzero for rows returned here, given the reminderDate <> 0 filter.
        _item.reminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class declares no type converters; every column is read and
  // written through String, int and long bindings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
