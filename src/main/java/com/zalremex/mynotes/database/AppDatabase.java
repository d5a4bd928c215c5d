/*
 * Holds one lazily built Room database per process, reached through the synchronized
 * getAppDatabase, and declares the four DAOs that AppDatabase_Impl supplies.
 */
package com.zalremex.mynotes.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalremex.mynotes.database.dao.CheckListDao;
import com.zalremex.mynotes.database.dao.DailyCheckDao;
import com.zalremex.mynotes.database.dao.FolderDao;
import com.zalremex.mynotes.database.dao.NotesDao;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;

/**
 * The app's one database. The screens query on the main thread, so main-thread queries are
 * allowed. AppDatabase_Impl is written by hand next to the checked-in DAO _Impl classes.
 */
@Database(entities = {NotesModel.class, CheckListModel.class, DailyCheckModel.class, FolderModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the SQLite database in the app's database directory.
    static final String DATABASE_NAME = "MyNotes.db";

    // Set once by getAppDatabase; because that method is synchronized, two threads cannot each
    // build a database.
    static AppDatabase instance;

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to the calling activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Room finds AppDatabase_Impl by its name, and that class overrides these four getters.
    public abstract NotesDao notesDao();

    public abstract CheckListDao checkListDao();

    public abstract FolderDao folderDao();

    public abstract DailyCheckDao dailyCheckDao();
}
