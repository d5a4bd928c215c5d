package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_check layout, which no code inflates. The layout is a root without ids or
 * variables, so the binding exposes no views.
 */
public abstract class ItemCheckBinding extends ViewDataBinding {

  protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
