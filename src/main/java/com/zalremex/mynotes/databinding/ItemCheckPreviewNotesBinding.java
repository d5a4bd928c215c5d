/*
 * Exposes the card, check image and text views of the item_check_preview_notes layout and holds
 * the CheckListModel that feeds them. Callers get an instance from the static inflate or bind
 * factories and then call setModel, which the concrete subclass turns into view updates. The
 * two-argument and three-argument factories add DataBindingUtil's default component and pass
 * through to the overloads marked deprecated.
 */
package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;

public abstract class ItemCheckPreviewNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final MaterialCardView mcvPrviewCheckList;

  @NonNull
  public final MaterialTextView txtCheckNotesItem;

  /**
   * Current model, written by the subclass's setModel and returned unchanged by getModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected CheckListModel mModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ItemCheckPreviewNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, MaterialCardView mcvPrviewCheckList,
      MaterialTextView txtCheckNotesItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.mcvPrviewCheckList = mcvPrviewCheckList;
    this.txtCheckNotesItem = txtCheckNotesItem;
  }

  public abstract void setModel(@Nullable CheckListModel model);

  @Nullable
  public CheckListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the new root is not added
    // to it.
    return ViewDataBinding.<ItemCheckPreviewNotesBinding>inflateInternal(inflater, R.layout.item_check_preview_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckPreviewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater ignores the layout params declared on the
    // layout's root element.
    return ViewDataBinding.<ItemCheckPreviewNotesBinding>inflateInternal(inflater, R.layout.item_check_preview_notes, null, false, component);
  }

  public static ItemCheckPreviewNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckPreviewNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_check_preview_notes instead of inflating a new one.
    return (ItemCheckPreviewNotesBinding)bind(component, view, R.layout.item_check_preview_notes);
  }
}
