package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.database.roomDatabse.NotesModel;

/**
 * Binding for the item_reminder layout. No view has an id; the note's title and reminder date
 * are bound from a nullable NotesModel.
 */
public abstract class ItemReminderBinding extends ViewDataBinding {
  @Bindable
  protected NotesModel mModel;

  protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations register the model for change notifications and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable NotesModel model);

  @Nullable
  public NotesModel getModel() {
    return mModel;
  }
}
