package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for R.layout.toolbar, included in activity_main. The layout has no
 * variables; toolbar is its root.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarTitle;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
