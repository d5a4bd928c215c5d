package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.database.roomDatabse.CheckListModel;

/**
 * Binding for the item_check_notes layout. It exposes the editable item text, the check icon and
 * the delete icon, plus a nullable CheckListModel held in mModel.
 */
public abstract class ItemCheckNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckNotesItem;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgDelete;

  @Bindable
  protected CheckListModel mModel;

  protected ItemCheckNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckNotesItem, AppCompatImageView imgCheck, AppCompatImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckNotesItem = etCheckNotesItem;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and binds a null
   * title.
   */
  public abstract void setModel(@Nullable CheckListModel model);

  @Nullable
  public CheckListModel getModel() {
    return mModel;
  }
}
