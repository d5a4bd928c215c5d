/*
 * Defines a note row that Room stores in NotesTable under the unique string NotesId, carrying
 * folder, title, body, type, tag color, password, flags and three timestamps. As a BaseObservable
 * it calls notifyChange in every setter except setNotesId and setNotesType, so bound views refresh
 * after edits. As a Parcelable it writes fourteen fields in a fixed order that the Parcel
 * constructor reads back the same way. The display helpers pick a label from Title or Body and
 * turn TagColor into a color int, replacing either default color with the one for the current
 * theme read from AppPref.
 */
package com.zalremex.mynotes.database.roomDatabse;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zalremex.mynotes.Utility.AppPref;

@Entity(tableName = "NotesTable", indices = {@Index(value = {"NotesId"}, unique = true)})
public class NotesModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    public String NotesId;
    // These defaults apply to the no-argument constructor; the ten-argument constructor overwrites
    // FolderId, Title, Body, TagColor and Password with whatever it is given, null included.
    public String FolderId = "0";
    public String Title = "";
    public String Body = "";
    public int NotesType;
    public String TagColor = "#e3e7ff";
    public String Password = "";
    public boolean isStarred;
    public long Created_date;
    public long Modified_date;
    public boolean isArchive;
    public boolean isTrash;
    public boolean isReminderDone = false;
    public long reminderDate;

    // Read order must mirror writeToParcel exactly; each boolean comes back from one byte, nonzero
    // meaning true.
    protected NotesModel(Parcel in) {
        NotesId = in.readString();
        FolderId = in.readString();
        Title = in.readString();
        Body = in.readString();
        NotesType = in.readInt();
        TagColor = in.readString();
        Password = in.readString();
        isStarred = in.readByte() != 0;
        Created_date = in.readLong();
        Modified_date = in.readLong();
        isArchive = in.readByte() != 0;
        isTrash = in.readByte() != 0;
        isReminderDone = in.readByte() != 0;
        reminderDate = in.readLong();
    }

    public static final Creator<NotesModel> CREATOR = new Creator<NotesModel>() {
        @Override
        public NotesModel createFromParcel(Parcel in) {
            return new NotesModel(in);
        }

        @Override
        public NotesModel[] newArray(int size) {
            return new NotesModel[size];
        }
    };

    public NotesModel() {
    }

    // Leaves isArchive, isTrash, isReminderDone and reminderDate at false, false, false and 0.
    public NotesModel(@NonNull String NotesId, String FolderId, String Title, String Body, int NotesType, String TagColor, String Password, boolean isStarred, long Created_date, long Modified_date) {
        this.NotesId = NotesId;
        this.FolderId = FolderId;
        this.Title = Title;
        this.Body = Body;
        this.NotesType = NotesType;
        this.TagColor = TagColor;
        this.Password = Password;
        this.isStarred = isStarred;
        this.Created_date = Created_date;
        this.Modified_date = Modified_date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(NotesId);
        dest.writeString(FolderId);
        dest.writeString(Title);
        dest.writeString(Body);
        dest.writeInt(NotesType);
        dest.writeString(TagColor);
        dest.writeString(Password);
        dest.writeByte((byte) (isStarred ? 1 : 0));
        dest.writeLong(Created_date);
        dest.writeLong(Modified_date);
        dest.writeByte((byte) (isArchive ? 1 : 0));
        dest.writeByte((byte) (isTrash ? 1 : 0));
        dest.writeByte((byte) (isReminderDone ? 1 : 0));
        dest.writeLong(reminderDate);
    }

    public String getNotesId() {
        return NotesId;
    }

    // This setter and setNotesType do not call notifyChange, so bound views do not refresh on
    // these changes.
    public void setNotesId(String notesId) {
        NotesId = notesId;
    }

    public String getFolderId() {
        return FolderId;
    }

    public void setFolderId(String folderId) {
        FolderId = folderId;
        // notifyChange signals every bindable property at once, not only this field.
        notifyChange();
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
        notifyChange();
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
        notifyChange();
    }

    public int getNotesType() {
        return NotesType;
    }

    public void setNotesType(int notesType) {
        NotesType = notesType;
    }

    public String getTagColor() {
        return TagColor;
    }

    public void setTagColor(String tagColor) {
        TagColor = tagColor;
        notifyChange();
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
        notifyChange();
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
        notifyChange();
    }

    public long getCreated_date() {
        return Created_date;
    }

    public void setCreated_date(long created_date) {
        Created_date = created_date;
        notifyChange();
    }

    public long getModified_date() {
        return Modified_date;
    }

    public void setModified_date(long modified_date) {
        Modified_date = modified_date;
        notifyChange();
    }

    public boolean isArchive() {
        return isArchive;
    }

    public void setArchive(boolean archive) {
        isArchive = archive;
        notifyChange();
    }

    public boolean isTrash() {
        return isTrash;
    }

    public void setTrash(boolean trash) {
        isTrash = trash;
        notifyChange();
    }

    public boolean isReminderDone() {
        return isReminderDone;
    }

    public void setReminderDone(boolean reminderDone) {
        isReminderDone = reminderDone;
        notifyChange();
    }

    public long getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(long reminderDate) {
        this.reminderDate = reminderDate;
        notifyChange();
    }

    public String getTitleOrBody() {
        // TextUtils.isEmpty treats null and "" alike, so a note with no title shows its body:
        // Title "" and Body "milk" gives "milk".
        if (TextUtils.isEmpty(getTitle())) {
            return getBody();
        }
        return getTitle();
    }

    // A null TagColor, or either default color, is replaced with the default for the current
    // theme: "#e3e7ff" when getDayNightTheme() is false, "#3b3b4d" otherwise. TagColor is written,
    // with notifyChange, only when it differs, so a read does not rebind again. Any other value
    // goes to Color.parseColor unchanged.
    public int getColorNote() {
        if (getTagColor() == null || getTagColor().equals("#e3e7ff") || getTagColor().equals("#3b3b4d")) {
            String themeColor = !AppPref.getDayNightTheme() ? "#e3e7ff" : "#3b3b4d";
            if (!themeColor.equals(getTagColor())) setTagColor(themeColor);
        }
        return Color.parseColor(getTagColor());
    }

    // Maps both default colors to "#e3e7ff" whatever the theme, so the result is the same in
    // either theme; any other TagColor is returned as it is.
    public String getColor() {
        if (getTagColor().equals("#e3e7ff") || getTagColor().equals("#3b3b4d")) {
            return "#e3e7ff";
        } else {
            return getTagColor();
        }
    }

    public String getNotesTitle() {
        if (TextUtils.isEmpty(getTitle())) {
            // Cuts the body to at most 20 characters: a 34-character body yields its first 20,
            // while an 8-character body comes back whole because Math.min keeps the end index
            // within range.
            return getBody().substring(0, Math.min(getBody().length(), 20));
        }
        return getTitle();
    }

}
