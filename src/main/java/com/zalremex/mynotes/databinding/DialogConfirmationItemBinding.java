/*
 * Holds public final references to seven views of an inflated confirmation dialog, set once in the
 * protected constructor by a generated subclass that looked them up; nothing here reads or changes
 * the views.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.dialog_confirmation_item (no variables). Used by
 * Ad_Global.showPersonalizeDialog: title, three paragraphs, the two consent cards and a close
 * icon.
 */
public abstract class DialogConfirmationItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardNonPersonalized;
    @NonNull
    public final MaterialCardView cardPersonalized;
    @NonNull
    public final AppCompatImageView imgCancel;
    @NonNull
    public final MaterialTextView tvDesc1;
    @NonNull
    public final MaterialTextView tvDesc2;
    @NonNull
    public final MaterialTextView tvDesc3;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Parameters are alphabetical by field name (cards, icon, then text views), so the subclass
     * hands over slots 6, 5, 7, 2, 3, 4, 1; swapping two arguments of the same type would compile
     * yet bind the wrong view.
     */
    protected DialogConfirmationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardNonPersonalized,
        MaterialCardView cardPersonalized,
        AppCompatImageView imgCancel,
        MaterialTextView tvDesc1,
        MaterialTextView tvDesc2,
        MaterialTextView tvDesc3,
        MaterialTextView tvTitle) {
        // The subclass passes 0 here, so no observable slots are allocated.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNonPersonalized = cardNonPersonalized;
        this.cardPersonalized = cardPersonalized;
        this.imgCancel = imgCancel;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvTitle = tvTitle;
    }
}
