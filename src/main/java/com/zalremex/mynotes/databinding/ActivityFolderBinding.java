/*
 * Base of the data-binding class for the folder screen's layout. It holds the five id-bearing
 * views as final fields, which the subclass constructor fills once from the views that mapBindings
 * found.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.activity_folder. The layout has no variables.
 */
public abstract class ActivityFolderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final MaterialCardView btnAdd;
    @NonNull
    public final MaterialCardView btnBack;
    @NonNull
    public final MaterialCardView btnDragDrop;
    @NonNull
    public final RecyclerView rvFolder;

    protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adLayout, MaterialCardView btnAdd, MaterialCardView btnBack,
        MaterialCardView btnDragDrop, RecyclerView rvFolder) {
        // The subclass passes 0 as the local field count, since there is nothing observable to
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnDragDrop = btnDragDrop;
        this.rvFolder = rvFolder;
    }
}
