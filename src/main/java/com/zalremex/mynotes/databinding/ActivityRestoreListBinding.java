package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.activity_restore_list. The layout has no variables, so this
 * class only exposes views; noData is the binding of the included no_data layout.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnBack;
    @NonNull
    public final NoDataBinding noData;
    @NonNull
    public final RecyclerView rvRestoreList;

    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView btnBack, NoDataBinding noData, RecyclerView rvRestoreList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.noData = noData;
        this.rvRestoreList = rvRestoreList;
    }
}
