package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_add_notes layout. The root row is the only view and carries the id
 * llAddNotes; the layout has no variable.
 */
public abstract class ItemAddNotesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddNotes;

  protected ItemAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddNotes = llAddNotes;
  }
}
