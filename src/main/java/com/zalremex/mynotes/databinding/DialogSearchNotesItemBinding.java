package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_search_notes_item (no variables). Used by
 * AllDialog.SearchNotesDilog: the search field, a search card and a close icon.
 */
public abstract class DialogSearchNotesItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardSearch;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final AppCompatImageView imgCancel;

    protected DialogSearchNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardSearch,
        EditText etSearch,
        AppCompatImageView imgCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSearch = cardSearch;
        this.etSearch = etSearch;
        this.imgCancel = imgCancel;
    }
}
