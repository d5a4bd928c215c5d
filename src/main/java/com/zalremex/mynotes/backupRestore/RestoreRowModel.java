package com.zalremex.mynotes.backupRestore;

/**
 * One backup file of the backup folder: its name, absolute path and last-modified time (millis).
 */
public class RestoreRowModel {
    private final String fileName;
    private final String filePath;
    private final long time;

    public RestoreRowModel(String fileName, String filePath, long time) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getTime() {
        return time;
    }
}
