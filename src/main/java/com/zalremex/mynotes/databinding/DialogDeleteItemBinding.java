/*
 * Holds final references to the four views of the delete confirmation layout, set once by the
 * constructor. DialogDeleteItemBindingImpl passes them in after mapping the layout, with a local
 * field count of 0 since nothing is observed.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.dialog_delete_item (no variables). Used by
 * AllDialog.DeleteCommonDilog: title, message and Cancel / OK cards.
 */
public abstract class DialogDeleteItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardCancel;
    @NonNull
    public final MaterialCardView cardOk;
    @NonNull
    public final MaterialTextView tvMessage;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Arguments follow the field names in alphabetical order, not layout order: the Impl passes
     * slot 3 as cardCancel, 4 as cardOk, 2 as tvMessage and 1 as tvTitle.
     */
    protected DialogDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCancel,
        MaterialCardView cardOk,
        MaterialTextView tvMessage,
        MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
