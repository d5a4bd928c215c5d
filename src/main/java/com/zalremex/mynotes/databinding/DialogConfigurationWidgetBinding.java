/*
 * Holds public final references to five views of an inflated widget-configuration dialog, assigned
 * once by the protected constructor, which a generated subclass calls after looking each view up;
 * the fields are never reassigned.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.dialog_configuration_widget (no variables). Used by
 * AllDialog.WidgetConfigurationDilog: the choose-note card with the chosen title, the colour list
 * and Cancel / Save cards.
 */
public abstract class DialogConfigurationWidgetBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardCancel;
    @NonNull
    public final MaterialCardView cardChooseNote;
    @NonNull
    public final MaterialCardView cardSave;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final MaterialTextView tvNoteTitle;

    /**
     * Parameters follow alphabetical field order, so the subclass passes slots 4, 1, 5, 3 and 2 in
     * that order; adding a view means updating both this list and the subclass casts.
     */
    protected DialogConfigurationWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardCancel,
        MaterialCardView cardChooseNote,
        MaterialCardView cardSave,
        RecyclerView rvColor,
        MaterialTextView tvNoteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardChooseNote = cardChooseNote;
        this.cardSave = cardSave;
        this.rvColor = rvColor;
        this.tvNoteTitle = tvNoteTitle;
    }
}
