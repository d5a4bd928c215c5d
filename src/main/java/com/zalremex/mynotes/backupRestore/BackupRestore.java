package com.zalremex.mynotes.backupRestore;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.zalremex.mynotes.dailyAlarm.AlarmUtil;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.NotesCombine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Local backup and restore. A backup is one Gson JSON file holding every row of the four tables,
 * written to a new time-stamped file in the backup folder (the app-specific external files dir
 * "Backup", which needs no permission). The work runs on an io thread with the progress dialog
 * shown; the answer comes on the main thread.
 */
public class BackupRestore {

    static final String BACKUP_FOLDER = "Backup";
    static final String FILE_PREFIX = "MyNotes_Backup_";
    static final String FILE_EXTENSION = ".json";
    static final String FILE_DATE_PATTERN = "yyyy-MM-dd_HH-mm-ss-SSS";

    private final Context context;
    private final Gson gson = new Gson();

    public BackupRestore(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * isList: list the backup files, newest first (getList). Otherwise isRestore: restore the rows
     * of file; else take a new backup (onSuccess). isLocal is always true (there is no cloud).
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isRestore, boolean isLocal, RestoreRowModel file,
                              boolean isList, OnBackupRestore onBackupRestore) {
        if (progress != null) {
            progress.show();
        }
        if (isList) {
            Observable.fromCallable(this::getBackupFiles)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rows -> {
                        if (progress != null) {
                            progress.dismiss();
                        }
                        onBackupRestore.getList(rows);
                    });
        } else {
            Observable.fromCallable(() -> isRestore ? restore(file) : backup())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSuccess -> {
                        if (progress != null) {
                            progress.dismiss();
                        }
                        onBackupRestore.onSuccess(isSuccess);
                    });
        }
    }

    /**
     * The backup folder, created if missing; null when external storage is not available.
     */
    File getBackupFolder() {
        File folder = context.getExternalFilesDir(BACKUP_FOLDER);
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return null;
        }
        return folder;
    }

    private boolean backup() {
        try {
            File folder = getBackupFolder();
            if (folder == null) {
                return false;
            }
            AppDatabase database = AppDatabase.getAppDatabase(context);
            // The three lists together hold every note: active, archived, trashed.
            List<NotesCombine> notesCombines = new ArrayList<>();
            notesCombines.addAll(database.checkListDao().getCheckNotes());
            notesCombines.addAll(database.notesDao().getAllArchiveNotesList());
            notesCombines.addAll(database.notesDao().getAllTrashNotesList());

            BackupModel backupModel = new BackupModel();
            for (NotesCombine notesCombine : notesCombines) {
                NotesModel notesModel = notesCombine.getNotesModel();
                backupModel.notes.add(notesModel);
                backupModel.checkList.addAll(database.checkListDao().getCheckNotesList(notesModel.getNotesId()));
            }
            backupModel.dailyCheck.addAll(database.dailyCheckDao().getToDoNotesList());
            backupModel.folder.addAll(database.folderDao().getAllFolderList());

            String fileName = FILE_PREFIX + new SimpleDateFormat(FILE_DATE_PATTERN, Locale.US).format(new Date()) + FILE_EXTENSION;
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, fileName)), StandardCharsets.UTF_8)) {
                gson.toJson(backupModel, writer);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private ArrayList<RestoreRowModel> getBackupFiles() {
        ArrayList<RestoreRowModel> rows = new ArrayList<>();
        File folder = getBackupFolder();
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return rows;
        }
        List<File> backupFiles = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(FILE_EXTENSION)) {
                backupFiles.add(file);
            }
        }
        // Newest first; the time stamp in the name orders files of the same second.
        Collections.sort(backupFiles, (a, b) -> {
            int byTime = Long.compare(b.lastModified(), a.lastModified());
            return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
        });
        for (File file : backupFiles) {
            rows.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified()));
        }
        return rows;
    }

    /**
     * Writes the file's rows back: folders, then notes (update, or insert when the note is not
     * there), then checklist and to-do items (insert or replace). Reminder alarms are set again
     * afterwards, as every other writer of reminders does.
     */
    private boolean restore(RestoreRowModel file) {
        if (file == null) {
            return false;
        }
        try {
            BackupModel backupModel;
            try (Reader reader = new InputStreamReader(new FileInputStream(file.getFilePath()), StandardCharsets.UTF_8)) {
                backupModel = gson.fromJson(reader, BackupModel.class);
            }
            if (backupModel == null) {
                return false;
            }
            AppDatabase database = AppDatabase.getAppDatabase(context);
            if (backupModel.folder != null) {
                database.folderDao().insertAll(backupModel.folder);
            }
            if (backupModel.notes != null) {
                for (NotesModel notesModel : backupModel.notes) {
                    if (database.notesDao().update(notesModel) == 0) {
                        database.notesDao().insert(notesModel);
                    }
                }
            }
            if (backupModel.checkList != null) {
                database.checkListDao().insertAll(backupModel.checkList);
            }
            if (backupModel.dailyCheck != null) {
                database.dailyCheckDao().insertAll(backupModel.dailyCheck);
            }
            AlarmUtil.cancelAlarm(context);
            AlarmUtil.setAlarm(context);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The content of a backup file. Every column of the four tables is a field of these models,
     * so Gson keeps them all.
     */
    static class BackupModel {
        List<NotesModel> notes = new ArrayList<>();
        List<CheckListModel> checkList = new ArrayList<>();
        List<DailyCheckModel> dailyCheck = new ArrayList<>();
        List<FolderModel> folder = new ArrayList<>();
    }
}
