package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_splach. The layout has no variables and no views with ids.
 */
public abstract class ActivitySplachBinding extends ViewDataBinding {
    protected ActivitySplachBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
