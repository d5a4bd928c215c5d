/*
 * Holds the data kept for one widget entry: note id, title, colour and count as strings, the
 * widget id, the note type and the full NotesModel. It is Parcelable; writeToParcel writes the
 * four strings, then the two ints, then the note, and the Parcel constructor reads them back in
 * that exact order. Identity rests on the widget id alone, which both equals and hashCode use.
 */
package com.zalremex.mynotes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalremex.mynotes.database.roomDatabse.NotesModel;

public class WidgetModel implements Parcelable {

    /**
     * All four are stored as strings and are never parsed or checked here; null values survive
     * parceling because Parcel.writeString accepts null.
     */
    String widget_NotesId, widget_Title, widget_Color, widget_Count;
    int widget_mAppWidgetId, widget_NotesType;
    /**
     * Pre-built so getNotesModel() is non-null unless a caller replaces it with null.
     */
    NotesModel notesModel = new NotesModel();

    /**
     * Sets only the widget id; the string fields stay null and widget_NotesType stays 0 until they
     * are set.
     */
    public WidgetModel(int widget_mAppWidgetId) {
        this.widget_mAppWidgetId = widget_mAppWidgetId;
    }

    /**
     * Must mirror writeToParcel field for field; adding a field means adding it at the same
     * position on both sides.
     */
    protected WidgetModel(Parcel in) {
        widget_NotesId = in.readString();
        widget_Title = in.readString();
        widget_Color = in.readString();
        widget_Count = in.readString();
        widget_mAppWidgetId = in.readInt();
        widget_NotesType = in.readInt();
        notesModel = in.readParcelable(NotesModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(widget_NotesId);
        dest.writeString(widget_Title);
        dest.writeString(widget_Color);
        dest.writeString(widget_Count);
        dest.writeInt(widget_mAppWidgetId);
        dest.writeInt(widget_NotesType);
        dest.writeParcelable(notesModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WidgetModel> CREATOR = new Creator<WidgetModel>() {
        @Override
        public WidgetModel createFromParcel(Parcel in) {
            return new WidgetModel(in);
        }

        @Override
        public WidgetModel[] newArray(int size) {
            return new WidgetModel[size];
        }
    };

    /**
     * Takes every field at once; the notesModel reference is stored as given.
     */
    public WidgetModel(String widget_NotesId, String widget_Title, String widget_Color, String widget_Count, int widget_mAppWidgetId, int widget_NotesType, NotesModel notesModel) {
        this.widget_NotesId = widget_NotesId;
        this.widget_Title = widget_Title;
        this.widget_Color = widget_Color;
        this.widget_Count = widget_Count;
        this.widget_mAppWidgetId = widget_mAppWidgetId;
        this.widget_NotesType = widget_NotesType;
        this.notesModel = notesModel;
    }

    public String getWidget_Count() {
        return widget_Count;
    }

    public void setWidget_Count(String widget_Count) {
        this.widget_Count = widget_Count;
    }

    public String getWidget_NotesId() {
        return widget_NotesId;
    }

    public void setWidget_NotesId(String widget_NotesId) {
        this.widget_NotesId = widget_NotesId;
    }

    public String getWidget_Title() {
        return widget_Title;
    }

    public void setWidget_Title(String widget_Title) {
        this.widget_Title = widget_Title;
    }

    public String getWidget_Color() {
        return widget_Color;
    }

    public void setWidget_Color(String widget_Color) {
        this.widget_Color = widget_Color;
    }

    public int getWidget_mAppWidgetId() {
        return widget_mAppWidgetId;
    }

    public void setWidget_mAppWidgetId(int widget_mAppWidgetId) {
        this.widget_mAppWidgetId = widget_mAppWidgetId;
    }

    public int getWidget_NotesType() {
        return widget_NotesType;
    }

    public void setWidget_NotesType(int widget_NotesType) {
        this.widget_NotesType = widget_NotesType;
    }

    public NotesModel getNotesModel() {
        return notesModel;
    }

    public void setNotesModel(NotesModel notesModel) {
        this.notesModel = notesModel;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof WidgetModel)) {
            return false;
        }
        WidgetModel item = (WidgetModel) o;

        // Two models with the same widget id are equal even if they refer to different notes, so
        // collections treat them as one widget entry.
        return this.getWidget_mAppWidgetId() == item.getWidget_mAppWidgetId();
    }

    @Override
    public int hashCode() {
        // Uses the widget id itself as the hash, in line with equals; for example, widget id 42
        // hashes to 42.
        return widget_mAppWidgetId;
    }

}
