package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.restore_item, one backup file row. The layout has no
 * variables, so this class only exposes views.
 */
public abstract class RestoreItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvFileDate;
    @NonNull
    public final MaterialTextView tvFileName;

    protected RestoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView tvFileDate, MaterialTextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFileDate = tvFileDate;
        this.tvFileName = tvFileName;
    }
}
