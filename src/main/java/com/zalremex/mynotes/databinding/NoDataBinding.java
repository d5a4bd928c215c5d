package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.no_data, the empty-state block included by the list screens.
 * The layout has no variables; noData is its root.
 */
public abstract class NoDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final MaterialTextView txtxDescription;

    protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout noData, MaterialTextView txtxDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.txtxDescription = txtxDescription;
    }
}
