/*
 * Abstract base for the daily-check fragment binding: its constructor stores the one RecyclerView
 * that a subclass takes from its mapped slots, and it passes the local field count on to
 * ViewDataBinding.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for R.layout.fragment_daily_check. The layout has no variables.
 */
public abstract class FragmentDailyCheckBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTodoNotesList;

    protected FragmentDailyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvTodoNotesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTodoNotesList = rvTodoNotesList;
    }
}
