/*
 * Exposes the edit text, check image and expand container of the item_check_todo_expand layout and
 * holds the DailyCheckModel bound to them. Instances come from the static inflate and bind
 * factories. The concrete subclass implements setModel and writes the model's name into the edit
 * text. The overloads without a component argument add DataBindingUtil's default component.
 */
package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;

public abstract class ItemCheckTodoExpandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckNotesItem;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final RelativeLayout rlExpandView;

  /**
   * Current model, null until setModel runs and returned as is by getModel.
   */
  @Bindable
  protected DailyCheckModel mModel;

  /**
   * View arguments come in field order. The subclass picks each one from its mapped bindings array
   * by index.
   */
  protected ItemCheckTodoExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckNotesItem, AppCompatImageView imgCheck, RelativeLayout rlExpandView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckNotesItem = etCheckNotesItem;
    this.imgCheck = imgCheck;
    this.rlExpandView = rlExpandView;
  }

  public abstract void setModel(@Nullable DailyCheckModel model);

  @Nullable
  public DailyCheckModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCheckTodoExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckTodoExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the new root is not added
    // to it.
    return ViewDataBinding.<ItemCheckTodoExpandBinding>inflateInternal(inflater, R.layout.item_check_todo_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckTodoExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckTodoExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root element params are ignored by the inflater.
    return ViewDataBinding.<ItemCheckTodoExpandBinding>inflateInternal(inflater, R.layout.item_check_todo_expand, null, false, component);
  }

  public static ItemCheckTodoExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckTodoExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_check_todo_expand rather than inflating again.
    return (ItemCheckTodoExpandBinding)bind(component, view, R.layout.item_check_todo_expand);
  }
}
