/*
 * Abstract binding for one notes list row. The constructor stores the five views a subclass has
 * mapped, and the row's NotesCombine is held in the protected mModel. getModel returns that field
 * directly. setModel is abstract, so the implementing class decides how a new model is stored and
 * when views are refreshed.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalremex.mynotes.model.NotesCombine;

/**
 * Binding for the item_notes layout. It exposes the card, the star, restore and selection icons
 * and the lock mark, plus a nullable NotesCombine model.
 */
public abstract class ItemNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRestore;

  @NonNull
  public final AppCompatImageView imgSelecttion;

  @NonNull
  public final AppCompatImageView imgStarred;

  @NonNull
  public final MaterialCardView mcvNotesItem;

  @NonNull
  public final FrameLayout notesLock;

  @Bindable
  protected NotesCombine mModel;

  protected ItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRestore, AppCompatImageView imgSelecttion,
      AppCompatImageView imgStarred, MaterialCardView mcvNotesItem, FrameLayout notesLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRestore = imgRestore;
    this.imgSelecttion = imgSelecttion;
    this.imgStarred = imgStarred;
    this.mcvNotesItem = mcvNotesItem;
    this.notesLock = notesLock;
  }

  public abstract void setModel(@Nullable NotesCombine model);

  @Nullable
  public NotesCombine getModel() {
    // Null until a subclass's setModel writes it, since nothing in this class assigns the field.
    return mModel;
  }
}
