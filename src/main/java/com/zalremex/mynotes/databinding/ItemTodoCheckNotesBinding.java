/*
 * Abstract binding for one checklist item row. The constructor stores the EditText and the two
 * icons that a subclass has mapped, and the row's DailyCheckModel lives in the protected mModel.
 * getModel hands back that field, which stays null until a subclass's setModel writes it.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;

/**
 * Binding for the item_todo_check_notes layout. It exposes the editable item text, the check icon
 * and the delete icon, plus a nullable DailyCheckModel.
 */
public abstract class ItemTodoCheckNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckNotesItem;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * Read by the subclass's binding pass; this class only stores and returns it.
   */
  @Bindable
  protected DailyCheckModel mModel;

  protected ItemTodoCheckNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckNotesItem, AppCompatImageView imgCheck, AppCompatImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckNotesItem = etCheckNotesItem;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
  }

  public abstract void setModel(@Nullable DailyCheckModel model);

  @Nullable
  public DailyCheckModel getModel() {
    return mModel;
  }
}
