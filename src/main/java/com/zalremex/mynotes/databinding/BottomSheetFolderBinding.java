package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.bottom_sheet_folder, a layout no code inflates. It has no variables and no
 * views with ids.
 */
public abstract class BottomSheetFolderBinding extends ViewDataBinding {
    protected BottomSheetFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
