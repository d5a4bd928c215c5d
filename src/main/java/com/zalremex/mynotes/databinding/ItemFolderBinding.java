package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.model.FolderCombine;

/**
 * Binding for the item_folder layout. It exposes the option icon, plus a nullable FolderCombine
 * model whose folder name and note count are bound into the row.
 */
public abstract class ItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOption;

  @Bindable
  protected FolderCombine mModel;

  protected ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOption = imgOption;
  }

  /**
   * Implementations register the model for change notifications and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable FolderCombine model);

  @Nullable
  public FolderCombine getModel() {
    return mModel;
  }
}
