package com.zalremex.mynotes.dailyAlarm;

import com.zalremex.mynotes.database.roomDatabse.NotesModel;

/**
 * A note with a pending reminder, as NotesDao.getAllReminders returns it.
 */
public class AlarmModel {

    NotesModel remindTimeData;

    public AlarmModel() {
    }

    public NotesModel getRemindTimeData() {
        return remindTimeData;
    }

    public void setRemindTimeData(NotesModel remindTimeData) {
        this.remindTimeData = remindTimeData;
    }
}
