/*
 * Maps a dialog layout with three text views and a card into typed fields. mapBindings fills five
 * slots: the root card in slot 0 and the id'd views in slots 1 to 4. The superclass holds the four
 * id'd views; this class holds the root. No expressions exist, so binding only flips one dirty bit
 * under the instance lock between invalidateAll and executeBindings.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;

public class DialogDetailItemBindingImpl extends DialogDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card; the views with ids follow from slot 1. The size passed to
        // mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFolder, 1);
        sViewsWithIds.put(R.id.tvCreated, 2);
        sViewsWithIds.put(R.id.tvModified, 3);
        sViewsWithIds.put(R.id.cardOk, 4);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public DialogDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 matches slot 0 plus slots 1 to 4; adding another id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the superclass in its parameter order, 4, 2, 1, 3, which puts the card first and
     * then the three text views; the cast types must stay matched to the slots.
     */
    private DialogDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the layout tag left on the root during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the whole flag mapping, so setting 0x1 marks all state dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: true while the flags are 0x1 after construction, false once executeBindings
            // has zeroed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means an invalidateAll running at the same time
            // is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: nothing to apply.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
