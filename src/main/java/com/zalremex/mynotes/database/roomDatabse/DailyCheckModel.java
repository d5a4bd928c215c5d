/*
 * Defines a daily-check row that Room stores in DailyCheckTable under the unique string
 * DailyCheckId, holding a name, an int Type, a checked flag and an ordering value. It also travels
 * between Android components as a Parcelable, with writeToParcel and the Parcel constructor
 * agreeing on a five-field order. The selection counters and the focus flag are marked @Ignore, so
 * they live only on the in-memory object and are back at their initial values after a database
 * load or unparceling.
 */
package com.zalremex.mynotes.database.roomDatabse;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "DailyCheckTable", indices = {@Index(value = {"DailyCheckId"}, unique = true)})
public class DailyCheckModel implements Parcelable {

    @NonNull
    @PrimaryKey
    public String DailyCheckId;
    // Starts at 0; the four-argument constructor does not set it, so objects built that way keep 0
    // until setType runs.
    public int Type = 0;
    public String Name;
    public boolean isCheck;
    public int DailyChecOrder;

    // Package-private and not persisted; other classes reach it through getIsSelected and
    // setIsSelected.
    @Ignore
    int isSelected = 0;
    @Ignore
    int isSelectedCount = 0;

    public DailyCheckModel() {
    }

    @Ignore
    boolean shouldFocus = false;

    public boolean isShouldFocus() {
        return shouldFocus;
    }

    public void setShouldFocus(boolean shouldFocus) {
        this.shouldFocus = shouldFocus;
    }

    // Reads back the order writeToParcel used: id, Type, name, check byte (nonzero means true),
    // order.
    protected DailyCheckModel(Parcel in) {
        DailyCheckId = in.readString();
        Type = in.readInt();
        Name = in.readString();
        isCheck = in.readByte() != 0;
        DailyChecOrder = in.readInt();
    }

    public static final Creator<DailyCheckModel> CREATOR = new Creator<DailyCheckModel>() {
        @Override
        public DailyCheckModel createFromParcel(Parcel in) {
            return new DailyCheckModel(in);
        }

        @Override
        public DailyCheckModel[] newArray(int size) {
            return new DailyCheckModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(DailyCheckId);
        dest.writeInt(Type);
        dest.writeString(Name);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeInt(DailyChecOrder);
    }

    public DailyCheckModel(@NonNull String DailyCheckId, String Name, boolean isCheck, int DailyChecOrder) {
        this.DailyCheckId = DailyCheckId;
        this.Name = Name;
        this.isCheck = isCheck;
        this.DailyChecOrder = DailyChecOrder;
    }

    public String getDailyCheckId() {
        return DailyCheckId;
    }

    public void setDailyCheckId(String dailyCheckId) {
        DailyCheckId = dailyCheckId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getDailyChecOrder() {
        return DailyChecOrder;
    }

    public void setDailyChecOrder(int dailyChecOrder) {
        DailyChecOrder = dailyChecOrder;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsSelectedCount() {
        return isSelectedCount;
    }

    public void setIsSelectedCount(int isSelectedCount) {
        this.isSelectedCount = isSelectedCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DailyCheckModel))
            return false;
        DailyCheckModel toBeCompared = (DailyCheckModel) obj;
        // Compares only the ids, through their getters, so two objects with the same DailyCheckId
        // are equal whatever their names or check states.
        return this.getDailyCheckId().equals(toBeCompared.getDailyCheckId());
    }
}
