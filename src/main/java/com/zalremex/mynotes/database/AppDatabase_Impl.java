/*
 * Builds the SQLite open helper Room uses for this database. When the file is first created, it
 * runs the CREATE statements for the four tables and records the identity hash. On every open, it
 * attaches the invalidation tracker before the user callbacks run. Each DAO getter creates its
 * _Impl once, using double-checked locking on a volatile field. clearAllTables empties all four
 * tables in one transaction and then compacts the file.
 */
package com.zalremex.mynotes.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalremex.mynotes.database.dao.CheckListDao;
import com.zalremex.mynotes.database.dao.CheckListDao_Impl;
import com.zalremex.mynotes.database.dao.DailyCheckDao;
import com.zalremex.mynotes.database.dao.DailyCheckDao_Impl;
import com.zalremex.mynotes.database.dao.FolderDao;
import com.zalremex.mynotes.database.dao.FolderDao_Impl;
import com.zalremex.mynotes.database.dao.NotesDao;
import com.zalremex.mynotes.database.dao.NotesDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Written by hand in the form Room generates: creates exactly the tables that the checked-in DAO
 * _Impl classes query (Notes, CheckList, DailyCheck, Folder) and hands out one DAO of each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table at creation and passed to RoomOpenHelper as both the current and
  // the legacy identity hash; Room compares it with the stored row when the file opens.
  private static final String IDENTITY_HASH = "6f3c1e0a9b2d4c8e7a5f1d3b9c0e2a4f";

  // Volatile, so a thread that reads the field without the lock sees a DAO that was fully built
  // under the lock.
  private volatile NotesDao _notesDao;

  private volatile CheckListDao _checkListDao;

  private volatile FolderDao _folderDao;

  private volatile DailyCheckDao _dailyCheckDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) matches the version declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every non-text column is INTEGER NOT NULL; text columns other than the key accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`NotesId` TEXT NOT NULL, `FolderId` TEXT, `Title` TEXT, `Body` TEXT, `NotesType` INTEGER NOT NULL, `TagColor` TEXT, `Password` TEXT, `isStarred` INTEGER NOT NULL, `Created_date` INTEGER NOT NULL, `Modified_date` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `isTrash` INTEGER NOT NULL, `isReminderDone` INTEGER NOT NULL, `reminderDate` INTEGER NOT NULL, PRIMARY KEY(`NotesId`))");
        // A unique index on the primary-key column; CheckList and DailyCheck get the same, and
        // Folder gets none.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Notes_NotesId` ON `Notes` (`NotesId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckList` (`CheckListId` TEXT NOT NULL, `NotesId` TEXT, `CheckListTitle` TEXT, `isChecked` INTEGER NOT NULL, `CheckList_ordering` INTEGER NOT NULL, PRIMARY KEY(`CheckListId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CheckList_CheckListId` ON `CheckList` (`CheckListId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyCheck` (`DailyCheckId` TEXT NOT NULL, `Type` INTEGER NOT NULL, `Name` TEXT, `isCheck` INTEGER NOT NULL, `DailyCheck_ordering` INTEGER NOT NULL, PRIMARY KEY(`DailyCheckId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DailyCheck_DailyCheckId` ON `DailyCheck` (`DailyCheckId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`FolderId` TEXT NOT NULL, `FolderName` TEXT, `FolderOrdering` INTEGER NOT NULL, PRIMARY KEY(`FolderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed key Room reads back to check the identity hash, and INSERT OR
        // REPLACE keeps it to one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room recreates the database destructively; the callbacks then receive
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckList`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyCheck`");
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the user onOpen callbacks, so any
        // query those callbacks run can already be tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's usual pre-migration step; none of these tables are FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without reading it, so no column check runs on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses the factory from the builder's configuration, so Room.databaseBuilder decides the
    // helper type.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so only these four table names are tracked for
    // observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "Notes", "CheckList", "DailyCheck", "Folder");
  }

  @Override
  public void clearAllTables() {
    // Room's check passes on the main thread only when main-thread queries were allowed, as
    // AppDatabase allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together; if one throws, none of them commit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `CheckList`");
      _db.execSQL("DELETE FROM `DailyCheck`");
      _db.execSQL("DELETE FROM `Folder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it committed, to move WAL pages into the
      // main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotesDao notesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from creating
      // two DAOs.
      synchronized(this) {
        if (_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  public CheckListDao checkListDao() {
    if (_checkListDao != null) {
      return _checkListDao;
    } else {
      synchronized(this) {
        if (_checkListDao == null) {
          _checkListDao = new CheckListDao_Impl(this);
        }
        return _checkListDao;
      }
    }
  }

  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if (_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public DailyCheckDao dailyCheckDao() {
    if (_dailyCheckDao != null) {
      return _dailyCheckDao;
    } else {
      synchronized(this) {
        if (_dailyCheckDao == null) {
          _dailyCheckDao = new DailyCheckDao_Impl(this);
        }
        return _dailyCheckDao;
      }
    }
  }
}
