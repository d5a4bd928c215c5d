package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_export_notes_item (no variables). Used by
 * AllDialog.ExportNotesDilog: Text file and PDF file cards and a close icon.
 */
public abstract class DialogExportNotesItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardPdf;
    @NonNull
    public final MaterialCardView cardText;
    @NonNull
    public final AppCompatImageView imgCancel;

    protected DialogExportNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardPdf,
        MaterialCardView cardText,
        AppCompatImageView imgCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPdf = cardPdf;
        this.cardText = cardText;
        this.imgCancel = imgCancel;
    }
}
