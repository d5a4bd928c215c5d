package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.dialog_add_item (no variables). Used by
 * AllDialog.AddCommonDilog and ForgottEmailDilog: a title, one text field and Cancel / OK cards
 * (tvOk is the label inside cardOk).
 */
public abstract class DialogAddItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardCancel;
    @NonNull
    public final MaterialCardView cardOk;
    @NonNull
    public final EditText etName;
    @NonNull
    public final MaterialTextView tvOk;
    @NonNull
    public final MaterialTextView tvTitle;

    protected DialogAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCancel,
        MaterialCardView cardOk,
        EditText etName,
        MaterialTextView tvOk,
        MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardOk = cardOk;
        this.etName = etName;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
