package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for R.layout.dialog_progress_layout (no variables). Used by
 * AllDialog.DataListProgressDialog: a card holding a ProgressBar; no view is referenced.
 */
public abstract class DialogProgressLayoutBinding extends ViewDataBinding {
    protected DialogProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
