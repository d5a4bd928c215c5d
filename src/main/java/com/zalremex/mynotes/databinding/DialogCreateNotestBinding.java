/*
 * Keeps public final references to three views of an inflated create-note dialog, fixed once by
 * the protected constructor that a generated subclass calls.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_create_notest (no variables). Used by
 * AllDialog.CreateNotesDilog: Notes and Checklist cards and a close icon.
 */
public abstract class DialogCreateNotestBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardCheckList;
    @NonNull
    public final MaterialCardView cardNotes;
    @NonNull
    public final AppCompatImageView imgCancel;

    /**
     * The two card parameters share a type, so passing them in the wrong order would compile yet
     * swap cardCheckList and cardNotes.
     */
    protected DialogCreateNotestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCheckList,
        MaterialCardView cardNotes,
        AppCompatImageView imgCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCheckList = cardCheckList;
        this.cardNotes = cardNotes;
        this.imgCancel = imgCancel;
    }
}
