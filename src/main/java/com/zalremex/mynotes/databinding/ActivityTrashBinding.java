package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.activity_trash. The layout has no variables, so this class
 * only exposes views; noData is the binding of the included no_data layout.
 */
public abstract class ActivityTrashBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnBack;
    @NonNull
    public final MaterialCardView lottieClear;
    @NonNull
    public final NoDataBinding noData;
    @NonNull
    public final RecyclerView rvTrashNotesList;

    protected ActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView btnBack, MaterialCardView lottieClear, NoDataBinding noData,
        RecyclerView rvTrashNotesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.lottieClear = lottieClear;
        this.noData = noData;
        this.rvTrashNotesList = rvTrashNotesList;
    }
}
