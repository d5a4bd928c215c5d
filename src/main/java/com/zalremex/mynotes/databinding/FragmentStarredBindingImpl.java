/*
 * Binds the starred-notes fragment: a search row with its field, close icon and description, the
 * starred list, and an included no_data layout held as a nested binding. The nested binding is the
 * only observed field, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it as well. A change reported by the include sets bit 0x1 here. The next pass
 * clears the flags and then runs the include's own pending bindings.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.BR;
import com.zalremex.mynotes.R;

public class FragmentStarredBindingImpl extends FragmentStarredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The no_data include sits directly in slot 1 and is bound into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"no_data"},
            new int[] {2},
            new int[] {R.layout.no_data});
        // Views found by id only take slots 3 to 6, after the tagged ones. The count passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.searchDescription, 5);
        sViewsWithIds.put(R.id.rvMyStarredNotesList, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentStarredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStarredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included binding, tracked as local field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (NoDataBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as local field 0, so its change notifications arrive through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, while 0x1 is kept for changes reported by the
                // include.
                mDirtyFlags = 0x2L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, so executePendingBindings on
        // this binding also flushes the include.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes the same lifecycle as this binding.
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((NoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(NoDataBinding NoData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks this binding dirty; any other field
            // id returns false and is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression here; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
        // This runs after the flags are cleared, so the include's bindings are applied within the
        // same pass.
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
