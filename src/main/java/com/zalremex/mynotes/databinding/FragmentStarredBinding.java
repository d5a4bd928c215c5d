/*
 * Abstract base for the starred-notes fragment binding: a subclass takes each view, and the
 * included noData binding, from its mapped slots and passes them to this constructor, which stores
 * them once in final public fields for callers to read.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.fragment_starred. The layout has no variables, so this class
 * only exposes views; noData is the binding of the included no_data layout.
 */
public abstract class FragmentStarredBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final NoDataBinding noData;
    @NonNull
    public final RecyclerView rvMyStarredNotesList;
    @NonNull
    public final MaterialTextView searchDescription;

    /**
     * Arguments follow field-name order, not slot order, so a subclass must match each cast to its
     * parameter position; _localFieldCount counts observed fields such as the included binding.
     */
    protected FragmentStarredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, AppCompatImageView imgClose, NoDataBinding noData,
        RecyclerView rvMyStarredNotesList, MaterialTextView searchDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgClose = imgClose;
        this.noData = noData;
        this.rvMyStarredNotesList = rvMyStarredNotesList;
        this.searchDescription = searchDescription;
    }
}
