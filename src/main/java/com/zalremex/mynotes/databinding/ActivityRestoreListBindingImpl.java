/*
 * Binds the restore list screen: the root LinearLayout, a RelativeLayout that hosts the no_data
 * include, the back card and the restore list. The binding has no expressions of its own. Its
 * flags only mark that a pass is due, and every pass clears them and then runs the include.
 * Invalidation, the pending-work check and the lifecycle owner are all passed down to the noData
 * binding.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalremex.mynotes.BR;
import com.zalremex.mynotes.R;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the RelativeLayout hosting the include,
        // 2 the no_data include, and 3 and 4 the views with ids. The size must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is the parent of the include, and the no_data binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"no_data"},
            new int[] {2},
            new int[] {R.layout.no_data});
        // Views reached only by id: btnBack fills slot 3 and rvRestoreList fills slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.rvRestoreList, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityRestoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here must match the size of sIncludes, or the slot indices above would not line
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed value, noData, tracked as local field 0. The casts
        // follow the parent's parameter order, so slot 3 goes first, then slot 2, then slot 4.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[3]
            , (NoDataBinding) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // Clearing the tags drops the markers on the two tagged layouts once mapping no longer
        // needs them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child, so its all-fields changes reach onFieldChange.
        setContainedBinding(this.noData);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the noData change bit, so after this call
                // only the full-refresh bit is set.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, because it keeps separate dirty state.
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
        // The screen also counts as pending while the include still has work.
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
        // The include gets the same owner, so its observers start and stop with this screen.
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
            case BR._all: {
                synchronized(this) {
                        // Marks the include as changed, and returning true makes the base class
                        // request a rebind.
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
            // Nothing is bound by expression, so the pass only clears the flags under the lock and
            // then runs the include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
