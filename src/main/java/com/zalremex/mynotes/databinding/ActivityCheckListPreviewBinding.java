/*
 * Abstract binding for the check-list preview layout. It holds typed references to the layout's
 * views in public final fields and declares the model variable. Static factories inflate
 * activity_check_list_preview, or attach to an existing view, and return this type. A subclass
 * supplies the views through the protected constructor and implements setModel.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.R;

/**
 * Callers hold this type; the factories return whichever concrete binding the library builds for
 * the layout.
 */
public abstract class ActivityCheckListPreviewBinding extends ViewDataBinding {
// views
    @NonNull public final com.google.android.material.card.MaterialCardView btnBack;
    @NonNull public final com.google.android.material.card.MaterialCardView btnOption;
    @NonNull public final com.google.android.material.textview.MaterialTextView foldername;
    @NonNull public final androidx.core.widget.NestedScrollView llOptionView;
    @NonNull public final android.widget.LinearLayout mainEdit;
    @NonNull public final com.google.android.material.card.MaterialCardView optionDelete;
    @NonNull public final com.google.android.material.card.MaterialCardView optionEdit;
    @NonNull public final com.google.android.material.card.MaterialCardView optionExport;
    @NonNull public final com.google.android.material.card.MaterialCardView optionOpenLock;
    @NonNull public final com.google.android.material.card.MaterialCardView optionUnlike;
    @NonNull public final com.google.android.material.textview.MaterialTextView reminderDate;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvCheckNotesList;
    // variables
    @Bindable
    protected com.zalremex.mynotes.model.CheckNoteslistCombine mModel;

    protected ActivityCheckListPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView btnBack
        , com.google.android.material.card.MaterialCardView btnOption
        , com.google.android.material.textview.MaterialTextView foldername
        , androidx.core.widget.NestedScrollView llOptionView
        , android.widget.LinearLayout mainEdit
        , com.google.android.material.card.MaterialCardView optionDelete
        , com.google.android.material.card.MaterialCardView optionEdit
        , com.google.android.material.card.MaterialCardView optionExport
        , com.google.android.material.card.MaterialCardView optionOpenLock
        , com.google.android.material.card.MaterialCardView optionUnlike
        , com.google.android.material.textview.MaterialTextView reminderDate
        , androidx.recyclerview.widget.RecyclerView rvCheckNotesList
    ) {
        // The super call must run first. Only then are the view references stored, and they are
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnOption = btnOption;
        this.foldername = foldername;
        this.llOptionView = llOptionView;
        this.mainEdit = mainEdit;
        this.optionDelete = optionDelete;
        this.optionEdit = optionEdit;
        this.optionExport = optionExport;
        this.optionOpenLock = optionOpenLock;
        this.optionUnlike = optionUnlike;
        this.reminderDate = reminderDate;
        this.rvCheckNotesList = rvCheckNotesList;
    }
    /**
     * The implementation must register listeners on the new model and schedule a rebind, not just
     * store the field.
     */
    public abstract void setModel(@Nullable com.zalremex.mynotes.model.CheckNoteslistCombine Model);
    @Nullable
    public com.zalremex.mynotes.model.CheckNoteslistCombine getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCheckListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component that DataBindingUtil returns.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, using root as the parent and attaching to it when attachToRoot is
        // true, then builds the binding over the result.
        return ViewDataBinding.<ActivityCheckListPreviewBinding>inflateInternal(inflater, R.layout.activity_check_list_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overload for use without a parent; it also uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckListPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view stays detached from any
        // parent.
        return ViewDataBinding.<ActivityCheckListPreviewBinding>inflateInternal(inflater, R.layout.activity_check_list_preview, null, false, component);
    }
    public static ActivityCheckListPreviewBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckListPreviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The lookup is keyed on this layout id, so the view passed in must be the root inflated
        // from activity_check_list_preview.
        return (ActivityCheckListPreviewBinding)bind(component, view, R.layout.activity_check_list_preview);
    }
}
