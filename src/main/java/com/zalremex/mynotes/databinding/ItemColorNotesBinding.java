package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_color_notes layout: the swatch image and its root ring llColor. The layout
 * has no variable; the adapter tints both views itself.
 */
public abstract class ItemColorNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNotesColor;

  @NonNull
  public final LinearLayout llColor;

  protected ItemColorNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNotesColor, LinearLayout llColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotesColor = imgNotesColor;
    this.llColor = llColor;
  }
}
