/*
 * Exposes the card, title text, starred, restore and selection images, lock frame and
 * add-check-list row of the item_checklist_notes layout, along with the CheckNoteslistCombine
 * model that feeds them. The static factories inflate or bind that layout. The concrete subclass
 * observes the model chain and fills in the title, card color, date and star icon. The overloads
 * without a component argument add DataBindingUtil's default component.
 */
package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

public abstract class ItemChecklistNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRestore;

  @NonNull
  public final AppCompatImageView imgSelecttion;

  @NonNull
  public final AppCompatImageView imgStarred;

  @NonNull
  public final LinearLayout llAddCheckList;

  @NonNull
  public final MaterialCardView mcvNotesItem;

  @NonNull
  public final FrameLayout notesLock;

  @NonNull
  public final MaterialTextView txtCheckNotes;

  /**
   * Row model, returned unchanged by getModel and null before setModel.
   */
  @Bindable
  protected CheckNoteslistCombine mModel;

  /**
   * View arguments follow field order. The subclass picks each one from its mapped bindings array
   * by index, so the order here must match its casts.
   */
  protected ItemChecklistNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRestore, AppCompatImageView imgSelecttion,
      AppCompatImageView imgStarred, LinearLayout llAddCheckList, MaterialCardView mcvNotesItem,
      FrameLayout notesLock, MaterialTextView txtCheckNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRestore = imgRestore;
    this.imgSelecttion = imgSelecttion;
    this.imgStarred = imgStarred;
    this.llAddCheckList = llAddCheckList;
    this.mcvNotesItem = mcvNotesItem;
    this.notesLock = notesLock;
    this.txtCheckNotes = txtCheckNotes;
  }

  public abstract void setModel(@Nullable CheckNoteslistCombine model);

  @Nullable
  public CheckNoteslistCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the new root is not added
    // to it.
    return ViewDataBinding.<ItemChecklistNotesBinding>inflateInternal(inflater, R.layout.item_checklist_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChecklistNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout root's params are ignored.
    return ViewDataBinding.<ItemChecklistNotesBinding>inflateInternal(inflater, R.layout.item_checklist_notes, null, false, component);
  }

  public static ItemChecklistNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChecklistNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_checklist_notes instead of inflating a new one.
    return (ItemChecklistNotesBinding)bind(component, view, R.layout.item_checklist_notes);
  }
}
