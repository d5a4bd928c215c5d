package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.database.roomDatabse.FolderModel;

/**
 * Binding for the item_choose_folder layout. It exposes the selection mark, plus a nullable
 * FolderModel whose name is bound into the row.
 */
public abstract class ItemChooseFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selectFolder;

  @Bindable
  protected FolderModel mModel;

  protected ItemChooseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView selectFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFolder = selectFolder;
  }

  /**
   * Implementations store the model and schedule a rebind. Null binds a null name.
   */
  public abstract void setModel(@Nullable FolderModel model);

  @Nullable
  public FolderModel getModel() {
    return mModel;
  }
}
