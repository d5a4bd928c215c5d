package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for R.layout.dialog_sort_item (no variables). Used by
 * AllDialog.SortingNotesDilog: the radio group with the title, created and modified choices.
 */
public abstract class DialogSortItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbCreated;
    @NonNull
    public final RadioButton rbModified;
    @NonNull
    public final RadioButton rbTitle;
    @NonNull
    public final RadioGroup rgSort;

    protected DialogSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbCreated,
        RadioButton rbModified,
        RadioButton rbTitle,
        RadioGroup rgSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbCreated = rbCreated;
        this.rbModified = rbModified;
        this.rbTitle = rbTitle;
        this.rgSort = rgSort;
    }
}
