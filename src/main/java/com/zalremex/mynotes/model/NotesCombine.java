/*
 * Wraps a NotesModel with the name of its folder so the note and its folder label travel together
 * through data binding and Parcel transfers. writeToParcel writes the folder name and then the
 * note, and the Parcel constructor reads them back in that same order. Both setters call
 * notifyChange to refresh bound views.
 */
package com.zalremex.mynotes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.zalremex.mynotes.database.roomDatabse.NotesModel;

import java.util.Objects;

public class NotesCombine extends BaseObservable implements Parcelable {

    /**
     * Default label kept unless the two-argument constructor, the setter or a parcel supplies
     * another name.
     */
    String FolderName = "Without folder";
    /**
     * Pre-built so getNotesModel() is non-null after the no-argument constructor; the two-argument
     * constructor stores whatever reference it is given, null included.
     */
    NotesModel notesModel = new NotesModel();

    public NotesCombine() {
    }

    protected NotesCombine(Parcel in) {
        FolderName = in.readString();
        notesModel = in.readParcelable(NotesModel.class.getClassLoader());
    }

    public static final Creator<NotesCombine> CREATOR = new Creator<NotesCombine>() {
        @Override
        public NotesCombine createFromParcel(Parcel in) {
            return new NotesCombine(in);
        }

        @Override
        public NotesCombine[] newArray(int size) {
            return new NotesCombine[size];
        }
    };

    public NotesCombine(String folderName, NotesModel notesModel) {
        FolderName = folderName;
        this.notesModel = notesModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FolderName);
        dest.writeParcelable(notesModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
        notifyChange();
    }

    public NotesModel getNotesModel() {
        return notesModel;
    }

    public void setNotesModel(NotesModel notesModel) {
        this.notesModel = notesModel;
        notifyChange();
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof NotesCombine)) {
            return false;
        }

        NotesCombine item = (NotesCombine) o;

        // Only the note id is compared, so two wrappers with different folder names but the same
        // id are equal; a null id on both sides also counts as equal.
        return Objects.equals(this.getNotesModel().getNotesId(), item.getNotesModel().getNotesId());

    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getNotesModel());
    }
}
