/*
 * Declares the typed handle for the note preview layout: the view references a concrete subclass
 * supplies, the bindable model slot, and static factories that inflate
 * R.layout.activity_notes_preview or attach to an existing view of it. Callers obtain an instance
 * from inflate or bind, then pass data in through setModel, which the subclass implements.
 */
package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.EditorPad;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

public abstract class ActivityNotesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnBack;

  @NonNull
  public final MaterialCardView btnOption;

  @NonNull
  public final MaterialCardView btnTextDecrease;

  @NonNull
  public final MaterialCardView btnTextIncrease;

  @NonNull
  public final MaterialTextView foldername;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final NestedScrollView llOptionView;

  @NonNull
  public final LinearLayout mainEdit;

  @NonNull
  public final MaterialCardView optionDelete;

  @NonNull
  public final MaterialCardView optionDetail;

  @NonNull
  public final MaterialCardView optionEdit;

  @NonNull
  public final MaterialCardView optionExport;

  @NonNull
  public final MaterialCardView optionOpenLock;

  @NonNull
  public final MaterialCardView optionSearch;

  @NonNull
  public final MaterialCardView optionUnlike;

  @NonNull
  public final MaterialTextView reminderDate;

  @NonNull
  public final NestedScrollView scrollbody;

  @NonNull
  public final EditorPad txtNoteContains;

  /**
   * Backing field for getModel, assigned by the subclass's setModel. It is null until a model is
   * set.
   */
  @Bindable
  protected CheckNoteslistCombine mModel;

  /**
   * Receives every view already resolved by the subclass, along with the count of observable slots
   * it tracks, which is handed unchanged to ViewDataBinding. The fields are final, so these
   * references never change after construction.
   */
  protected ActivityNotesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnBack, MaterialCardView btnOption, MaterialCardView btnTextDecrease,
      MaterialCardView btnTextIncrease, MaterialTextView foldername, LinearLayout layoutPreview,
      NestedScrollView llOptionView, LinearLayout mainEdit, MaterialCardView optionDelete,
      MaterialCardView optionDetail, MaterialCardView optionEdit, MaterialCardView optionExport,
      MaterialCardView optionOpenLock, MaterialCardView optionSearch, MaterialCardView optionUnlike,
      MaterialTextView reminderDate, NestedScrollView scrollbody, EditorPad txtNoteContains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.btnTextDecrease = btnTextDecrease;
    this.btnTextIncrease = btnTextIncrease;
    this.foldername = foldername;
    this.layoutPreview = layoutPreview;
    this.llOptionView = llOptionView;
    this.mainEdit = mainEdit;
    this.optionDelete = optionDelete;
    this.optionDetail = optionDetail;
    this.optionEdit = optionEdit;
    this.optionExport = optionExport;
    this.optionOpenLock = optionOpenLock;
    this.optionSearch = optionSearch;
    this.optionUnlike = optionUnlike;
    this.reminderDate = reminderDate;
    this.scrollbody = scrollbody;
    this.txtNoteContains = txtNoteContains;
  }

  /**
   * The implementation stores the model, marks the views dirty and schedules a rebind. Null is
   * allowed.
   */
  public abstract void setModel(@Nullable CheckNoteslistCombine model);

  @Nullable
  public CheckNoteslistCombine getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed preview layout and returns the binding attached to it.
    return ViewDataBinding.<ActivityNotesPreviewBinding>inflateInternal(inflater, R.layout.activity_notes_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesPreviewBinding>inflateInternal(inflater, R.layout.activity_notes_preview, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default binding component.
   */
  public static ActivityNotesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.activity_notes_preview and casts the result to this type.
    return (ActivityNotesPreviewBinding)bind(component, view, R.layout.activity_notes_preview);
  }
}
