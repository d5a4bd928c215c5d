/*
 * Bundles a note's NotesCombine (note plus folder name) with its checklist items, so a note can be
 * passed between components as one Parcelable and bound to layouts as an observable. writeToParcel
 * writes the note, then the folder name, then the item list, and the Parcel constructor must read
 * them back in that same order. The setters for the note and folder name call notifyChange so
 * bound views refresh; setCheckListModel does not. Equality depends only on the id of the inner
 * NotesModel.
 */
package com.zalremex.mynotes.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.zalremex.mynotes.database.roomDatabse.CheckListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckNoteslistCombine extends BaseObservable implements Parcelable {

    /**
     * Starts as a fresh NotesCombine, whose own NotesModel is also pre-built, so defaultAddNotes
     * can reach getNotesModel() right after the no-argument constructor.
     */
    NotesCombine notesModelCombine = new NotesCombine();
    String FolderName = "Without folder";
    /**
     * Stays null until defaultAddNotes, setCheckListModel or the Parcel constructor assigns it.
     */
    List<CheckListModel> checkListModel;

    public CheckNoteslistCombine() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read.
     */
    protected CheckNoteslistCombine(Parcel in) {
        notesModelCombine = in.readParcelable(NotesCombine.class.getClassLoader());
        FolderName = in.readString();
        checkListModel = in.createTypedArrayList(CheckListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(notesModelCombine, flags);
        dest.writeString(FolderName);
        dest.writeTypedList(checkListModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckNoteslistCombine> CREATOR = new Creator<CheckNoteslistCombine>() {
        @Override
        public CheckNoteslistCombine createFromParcel(Parcel in) {
            return new CheckNoteslistCombine(in);
        }

        @Override
        public CheckNoteslistCombine[] newArray(int size) {
            return new CheckNoteslistCombine[size];
        }
    };

    public NotesCombine getNotesModelCombine() {
        return notesModelCombine;
    }

    public void setNotesModelCombine(NotesCombine notesModelCombine) {
        this.notesModelCombine = notesModelCombine;
        notifyChange();
    }

    public String getFolderName() {
        return FolderName;
    }

    public void setFolderName(String folderName) {
        FolderName = folderName;
        notifyChange();
    }

    public List<CheckListModel> getCheckListModel() {
        return checkListModel;
    }

    public void setCheckListModel(List<CheckListModel> checkListModel) {
        this.checkListModel = checkListModel;
    }


    /**
     * Prepares a new note: stamps created and modified times in epoch milliseconds (two separate
     * clock reads) and replaces any existing item list with an empty one.
     */
    public void defaultAddNotes() {
        // notes type 2 is a checklist note
        this.notesModelCombine.getNotesModel().setNotesType(2);
        this.notesModelCombine.getNotesModel().setCreated_date(System.currentTimeMillis());
        this.notesModelCombine.getNotesModel().setModified_date(System.currentTimeMillis());
        this.checkListModel = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof CheckNoteslistCombine)) {
            return false;
        }

        CheckNoteslistCombine item = (CheckNoteslistCombine) o;

        // Equal when the inner note ids match, regardless of folder name or checklist items;
        // Objects.equals also treats two null ids as equal.
        return Objects.equals(this.getNotesModelCombine().getNotesModel().getNotesId(), item.getNotesModelCombine().getNotesModel().getNotesId());

    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getNotesModelCombine());
    }

}
