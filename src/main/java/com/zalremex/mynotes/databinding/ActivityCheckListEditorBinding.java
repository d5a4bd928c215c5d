/*
 * Declares the typed view holder for the check-list editor layout. Public final fields expose its
 * buttons, title field, folder and reminder views and the two RecyclerViews, and a @Bindable
 * CheckNoteslistCombine model feeds the layout's expressions. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_check_list_editor. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). setModel is
 * abstract, so storing the model and scheduling a rebind are left to the concrete subclass that
 * this layout resolves to.
 */
package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

public abstract class ActivityCheckListEditorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnBack;
    @NonNull
    public final MaterialCardView btnClose;
    @NonNull
    public final MaterialCardView btnOption;
    @NonNull
    public final LinearLayout btnfolder;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final MaterialTextView foldername;
    @NonNull
    public final AppCompatImageView imgReminder;
    @NonNull
    public final AppCompatImageView option;
    @NonNull
    public final MaterialTextView reminderDate;
    @NonNull
    public final RecyclerView rvAddCheckNotesList;
    @NonNull
    public final RecyclerView rvNotesTagColor;
    /**
     * Holds the last model given to setModel; getModel returns it, and it is null before any
     * assignment.
     */
    @Bindable
    protected CheckNoteslistCombine mModel;

    /**
     * Receives views already resolved from the layout and stores each one once in its final field.
     */
    protected ActivityCheckListEditorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView btnBack, MaterialCardView btnClose,
        MaterialCardView btnOption, LinearLayout btnfolder, EditText etTitle,
        MaterialTextView foldername, AppCompatImageView imgReminder, AppCompatImageView option,
        MaterialTextView reminderDate, RecyclerView rvAddCheckNotesList,
        RecyclerView rvNotesTagColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnOption = btnOption;
        this.btnfolder = btnfolder;
        this.etTitle = etTitle;
        this.foldername = foldername;
        this.imgReminder = imgReminder;
        this.option = option;
        this.reminderDate = reminderDate;
        this.rvAddCheckNotesList = rvAddCheckNotesList;
        this.rvNotesTagColor = rvNotesTagColor;
    }

    /**
     * Implementations store the model in mModel; a null argument is accepted.
     */
    public abstract void setModel(@Nullable CheckNoteslistCombine model);

    @Nullable
    public CheckNoteslistCombine getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility library is not used by the project.
     */
    @Deprecated
    @NonNull
    public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with a null root nothing is
        // attached.
        return ViewDataBinding.<ActivityCheckListEditorBinding>inflateInternal(inflater, R.layout.activity_check_list_editor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the overload that inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility library is not used by the project.
     */
    @Deprecated
    @NonNull
    public static ActivityCheckListEditorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the views are created detached, for the caller to add later,
        // for example with setContentView.
        return ViewDataBinding.<ActivityCheckListEditorBinding>inflateInternal(inflater, R.layout.activity_check_list_editor, null, false, component);
    }

    @NonNull
    public static ActivityCheckListEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility library is not used by the project.
     */
    @Deprecated
    @NonNull
    public static ActivityCheckListEditorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_check_list_editor, the
        // layout id that bind is given.
        return (ActivityCheckListEditorBinding)bind(component, view, R.layout.activity_check_list_editor);
    }
}
