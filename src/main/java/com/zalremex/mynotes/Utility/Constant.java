package com.zalremex.mynotes.Utility;

/**
 * Date patterns for SimpleDateFormat, used by the screens, the bindings and the exports.
 */
public class Constant {
    // Reminder chip: date and time.
    public static final String REMINDER_DATE_FORMAT = "dd MMM yyyy, hh:mm a";
    // "Last edited: ..." in the previews.
    public static final String REMINDER_DATE_FORMAT_ = "dd MMM yyyy hh:mm a";
    // Footer of text and PDF exports, note details.
    public static final String TEXT_DATE_FORMAT = "dd/MM/yyyy hh:mm a";
    // Date on the note cards.
    public static final String NOTE_DATE_FORMAT = "dd MMM yyyy";
}
