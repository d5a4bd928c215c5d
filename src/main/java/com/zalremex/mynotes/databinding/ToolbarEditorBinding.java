package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.toolbar_editor, a layout no code inflates. It has no variables and no views
 * with ids.
 */
public abstract class ToolbarEditorBinding extends ViewDataBinding {
    protected ToolbarEditorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
