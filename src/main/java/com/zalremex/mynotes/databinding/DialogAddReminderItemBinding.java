package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.dialog_add_reminder_item (no variables). Used by
 * AllDialog.AddReminderCommonDilog: the picked date and time (each opens its picker) and Cancel /
 * Save cards.
 */
public abstract class DialogAddReminderItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardCancel;
    @NonNull
    public final MaterialCardView cardSave;
    @NonNull
    public final MaterialTextView tvDate;
    @NonNull
    public final MaterialTextView tvTime;

    protected DialogAddReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCancel,
        MaterialCardView cardSave,
        MaterialTextView tvDate,
        MaterialTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardSave = cardSave;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }
}
