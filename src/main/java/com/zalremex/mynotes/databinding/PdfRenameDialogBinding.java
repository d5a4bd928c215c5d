/*
 * Typed handle on the rename dialog's views. The constructor stores the OK card, the name field
 * and the cancel icon. The two static inflate methods build the binding from
 * R.layout.pdf_rename_dialog. The one-argument form passes the default binding component on to the
 * deprecated two-argument form.
 */
package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalremex.mynotes.R;

/**
 * Binding for the pdf_rename_dialog layout: the file-name field, the cancel icon and the OK card.
 * The layout has no variable.
 */
public abstract class PdfRenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardOk;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final AppCompatImageView imgCancel;

  protected PdfRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardOk, EditText etRename, AppCompatImageView imgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.etRename = etRename;
    this.imgCancel = imgCancel;
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the binding with its root not yet placed in any view
    // hierarchy, so the caller must attach it.
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, null, false, component);
  }
}
