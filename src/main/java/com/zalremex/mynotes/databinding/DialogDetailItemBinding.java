/*
 * Keeps final references to the detail dialog's three value fields and OK card, set once in the
 * constructor from the views DialogDetailItemBindingImpl maps with a local field count of 0.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.dialog_detail_item (no variables). Used by
 * AllDialog.NotesDetailDilog: folder, created and modified values and an OK card.
 */
public abstract class DialogDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardOk;
    @NonNull
    public final MaterialTextView tvCreated;
    @NonNull
    public final MaterialTextView tvFolder;
    @NonNull
    public final MaterialTextView tvModified;

    /**
     * Arguments run alphabetically: the Impl hands over slot 4 as cardOk, 2 as tvCreated, 1 as
     * tvFolder and 3 as tvModified. The three text views share a type, so a swapped position would
     * mislabel one with no cast error.
     */
    protected DialogDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardOk,
        MaterialTextView tvCreated,
        MaterialTextView tvFolder,
        MaterialTextView tvModified) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOk = cardOk;
        this.tvCreated = tvCreated;
        this.tvFolder = tvFolder;
        this.tvModified = tvModified;
    }
}
