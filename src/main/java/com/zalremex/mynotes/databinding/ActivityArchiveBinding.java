package com.zalremex.mynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalremex.mynotes.R;

/**
 * Typed view references for R.layout.activity_archive. The layout has no variables, so this class
 * only exposes views; noData is the binding of the included no_data layout.
 */
public abstract class ActivityArchiveBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnBack;
    @NonNull
    public final NoDataBinding noData;
    @NonNull
    public final RecyclerView rvArchiveNotesList;
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * _localFieldCount is the number of observed fields the concrete class tracks and is passed
     * through unchanged.
     */
    protected ActivityArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView btnBack, NoDataBinding noData, RecyclerView rvArchiveNotesList,
        TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.noData = noData;
        this.rvArchiveNotesList = rvArchiveNotesList;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Uses the default DataBindingComponent. Following LayoutInflater rules, root is needed when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility library is not used by the project.
     */
    @Deprecated
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityArchiveBinding>inflateInternal(inflater, R.layout.activity_archive, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds getRoot() to a container.
     */
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility library is not used by the project.
     */
    @Deprecated
    @NonNull
    public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityArchiveBinding>inflateInternal(inflater, R.layout.activity_archive, null, false, component);
    }

    /**
     * Binds a view that is already inflated, which must come from activity_archive.
     */
    @NonNull
    public static ActivityArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility library is not used by the project.
     */
    @Deprecated
    @NonNull
    public static ActivityArchiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityArchiveBinding)bind(component, view, R.layout.activity_archive);
    }
}
