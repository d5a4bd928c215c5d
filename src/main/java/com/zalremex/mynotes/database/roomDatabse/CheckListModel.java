/*
 * Defines a checklist row that Room stores in CheckListTable under the unique string CheckListId,
 * linked to a note through NotesId. The same object can be parceled between Android components:
 * writeToParcel and the Parcel constructor move five fields in one fixed order. The @Ignore fields
 * isVisible and shouldFocus stay out of both the table and the parcel. Equality and hashing use
 * CheckListId alone, so two copies with different titles or check states still compare equal.
 */
package com.zalremex.mynotes.database.roomDatabse;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "CheckListTable", indices = {@Index(value = {"CheckListId"}, unique = true)})
public class CheckListModel extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    public String CheckListId;
    public String NotesId;
    public String CheckListTitle;
    public int CheckListOrder;
    public boolean isChecked;
    // Not stored and not parceled; an object rebuilt from a parcel gets true here again from the
    // field initializer.
    @Ignore
    public boolean isVisible = true;
    // Like isVisible, this lives only on the in-memory object and is false again after unparceling
    // or a database load.
    @Ignore
    public boolean shouldFocus = false;

    // Reads fields in exactly the order writeToParcel wrote them: three strings, the check flag as
    // one byte where any nonzero value means true, then the order. Swapping any two reads would
    // shift data onto the wrong fields.
    protected CheckListModel(Parcel in) {
        CheckListId = in.readString();
        NotesId = in.readString();
        CheckListTitle = in.readString();
        isChecked = in.readByte() != 0;
        CheckListOrder = in.readInt();
    }

    public static final Creator<CheckListModel> CREATOR = new Creator<CheckListModel>() {
        @Override
        public CheckListModel createFromParcel(Parcel in) {
            return new CheckListModel(in);
        }

        @Override
        public CheckListModel[] newArray(int size) {
            return new CheckListModel[size];
        }
    };

    // Excluded from Room's constructor choice; sets only the title and leaves CheckListId null
    // until a caller assigns it.
    @Ignore
    public CheckListModel(String CheckListTitle) {
        this.CheckListTitle = CheckListTitle;
    }

    public CheckListModel() {
    }

    public CheckListModel(@NonNull String CheckListId, String NotesId, String CheckListTitle, boolean isChecked, int CheckListOrder) {
        this.CheckListId = CheckListId;
        this.NotesId = NotesId;
        this.CheckListTitle = CheckListTitle;
        this.isChecked = isChecked;
        this.CheckListOrder = CheckListOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(CheckListId);
        dest.writeString(NotesId);
        dest.writeString(CheckListTitle);
        // The boolean goes over as a single byte, 1 or 0, which the constructor reads back with
        // its nonzero test.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(CheckListOrder);
    }


    public String getCheckListId() {
        return CheckListId;
    }

    public void setCheckListId(String checkListId) {
        CheckListId = checkListId;
    }

    public String getNotesId() {
        return NotesId;
    }

    public void setNotesId(String notesId) {
        NotesId = notesId;
    }

    public String getCheckListTitle() {
        return CheckListTitle;
    }

    public void setCheckListTitle(String checkListTitle) {
        CheckListTitle = checkListTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getCheckListOrder() {
        return CheckListOrder;
    }

    public void setCheckListOrder(int checkListOrder) {
        CheckListOrder = checkListOrder;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }


    public boolean isShouldFocus() {
        return shouldFocus;
    }

    public void setShouldFocus(boolean shouldFocus) {
        this.shouldFocus = shouldFocus;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof CheckListModel))
            return false;
        CheckListModel toBeCompared = (CheckListModel) obj;
        // Compares only CheckListId, so a list lookup finds an item by id even after its title,
        // order or check state changed.
        return this.CheckListId.equals(toBeCompared.CheckListId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent;
        // Objects.hashCode gives 0 for a null id.
        return Objects.hashCode(CheckListId);
    }
}
