/*
 * Holds typed references to the twelve views of the notes editor screen and one bindable model
 * field, so callers reach the title and body fields, the toolbar cards, the reminder views and the
 * tag color list without looking them up by id. The subclass finds the views, passes them through
 * the protected constructor and supplies setModel, while getModel only reads the stored field
 * back.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

/**
 * Typed view references for R.layout.activity_notes_editor, plus one layout variable, model, of
 * type CheckNoteslistCombine.
 */
public abstract class ActivityNotesEditorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnClose;
    @NonNull
    public final MaterialCardView btnOption;
    @NonNull
    public final MaterialCardView btnSave;
    @NonNull
    public final MaterialCardView btnTextDecrease;
    @NonNull
    public final MaterialCardView btnTextIncrease;
    /**
     * Unlike the other buttons this is a plain LinearLayout, so only LinearLayout and View methods
     * are available on it.
     */
    @NonNull
    public final LinearLayout btnfolder;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final MaterialTextView foldername;
    @NonNull
    public final AppCompatImageView imgReminder;
    @NonNull
    public final EditText noteText;
    @NonNull
    public final MaterialTextView reminderDate;
    @NonNull
    public final RecyclerView rvNotesTagColor;
    @Bindable
    protected CheckNoteslistCombine mModel;

    /**
     * Each view argument is assigned to the matching final field. The parameter order is fixed by
     * the call in the concrete class.
     */
    protected ActivityNotesEditorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView btnClose, MaterialCardView btnOption,
        MaterialCardView btnSave, MaterialCardView btnTextDecrease,
        MaterialCardView btnTextIncrease, LinearLayout btnfolder, EditText etTitle,
        MaterialTextView foldername, AppCompatImageView imgReminder, EditText noteText,
        MaterialTextView reminderDate, RecyclerView rvNotesTagColor) {
        // The local field count tells the base class how many observable values it has to track
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnOption = btnOption;
        this.btnSave = btnSave;
        this.btnTextDecrease = btnTextDecrease;
        this.btnTextIncrease = btnTextIncrease;
        this.btnfolder = btnfolder;
        this.etTitle = etTitle;
        this.foldername = foldername;
        this.imgReminder = imgReminder;
        this.noteText = noteText;
        this.reminderDate = reminderDate;
        this.rvNotesTagColor = rvNotesTagColor;
    }

    /**
     * Left to the subclass, which decides how the new model is stored and when the views are
     * refreshed.
     */
    public abstract void setModel(@Nullable CheckNoteslistCombine model);

    @Nullable
    public CheckNoteslistCombine getModel() {
        // Returns null while no model has been stored.
        return mModel;
    }
}
