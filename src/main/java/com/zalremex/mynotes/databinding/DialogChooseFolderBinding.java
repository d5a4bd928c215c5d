/*
 * Exposes three views of an inflated dialog as public final fields, fixed once when a generated
 * subclass calls the protected constructor with views it has already found.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_choose_folder (no variables). Used by
 * AllDialog.ChooseFolderDilog: the folder list, an add-folder card and a close icon.
 */
public abstract class DialogChooseFolderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardAddFolder;
    @NonNull
    public final AppCompatImageView imgCancel;
    @NonNull
    public final RecyclerView rvFolder;

    /**
     * Argument order is alphabetical by field name, so the subclass supplies rvFolder last even
     * though it holds slot 1 of the mapped array.
     */
    protected DialogChooseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardAddFolder,
        AppCompatImageView imgCancel,
        RecyclerView rvFolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddFolder = cardAddFolder;
        this.imgCancel = imgCancel;
        this.rvFolder = rvFolder;
    }
}
