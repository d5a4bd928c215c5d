/*
 * Exposes the check-list screen's search field, close icon, option bar, list, description and
 * included no-data binding as final fields. All of them are set once by the protected constructor,
 * which a subclass calls after it has mapped the layout's views.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.fragment_check_list. The layout has no variables, so this
 * class only exposes views; noData is the binding of the included no_data layout.
 */
public abstract class FragmentCheckListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final LinearLayout llOptionView;
    /**
     * Typed as NoDataBinding rather than a View, so the included layout's contents are reached
     * through this object instead of directly from this binding.
     */
    @NonNull
    public final NoDataBinding noData;
    @NonNull
    public final MaterialCardView optionDelete;
    @NonNull
    public final MaterialCardView optionExport;
    @NonNull
    public final RecyclerView rvMyCheckList;
    @NonNull
    public final MaterialTextView searchDescription;

    /**
     * Parameters follow the fields' alphabetical order. optionDelete and optionExport share a
     * type, so swapping them at the call site compiles but wires the delete and export cards to
     * the wrong fields.
     */
    protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, AppCompatImageView imgClose, LinearLayout llOptionView,
        NoDataBinding noData, MaterialCardView optionDelete, MaterialCardView optionExport,
        RecyclerView rvMyCheckList, MaterialTextView searchDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgClose = imgClose;
        this.llOptionView = llOptionView;
        this.noData = noData;
        this.optionDelete = optionDelete;
        this.optionExport = optionExport;
        this.rvMyCheckList = rvMyCheckList;
        this.searchDescription = searchDescription;
    }
}
