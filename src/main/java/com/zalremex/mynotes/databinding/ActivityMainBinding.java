/*
 * Holds final, non-null references to the views and included-layout bindings of the main screen
 * layout, so callers reach them as fields instead of looking each one up by id. A concrete
 * subclass supplies every reference once, through the protected constructor, and nothing here
 * reassigns them afterwards.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references for R.layout.activity_main. The layout has no variables; toolbar and
 * bottomSheetLayout are the bindings of the included toolbar and bottom_drawer layouts.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView addNote;
    @NonNull
    public final BottomDrawerBinding bottomSheetLayout;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final AppCompatImageView drawer;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final LinearLayout llAdBack;
    @NonNull
    public final AppCompatImageView manageFolder;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Arguments are matched to fields by position, so a subclass must pass them in exactly this
     * order; swapping two of the same type, such as drawer and manageFolder, would still compile
     * but bind the wrong views.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView addNote, BottomDrawerBinding bottomSheetLayout, LinearLayout bottomView,
        AppCompatImageView drawer, FrameLayout flAdplaceholder, LinearLayout llAdBack,
        AppCompatImageView manageFolder, TabLayout tabLayout, ToolbarBinding toolbar) {
        // _localFieldCount is handed to the base class unchanged; the concrete class passes 2, one
        // per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNote = addNote;
        this.bottomSheetLayout = bottomSheetLayout;
        this.bottomView = bottomView;
        this.drawer = drawer;
        this.flAdplaceholder = flAdplaceholder;
        this.llAdBack = llAdBack;
        this.manageFolder = manageFolder;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
