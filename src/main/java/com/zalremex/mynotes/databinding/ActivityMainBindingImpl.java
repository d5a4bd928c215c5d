/*
 * Builds the main screen binding by walking the inflated view tree once into an 11-slot array and
 * casting each slot to the view or included binding the parent class expects. The two included
 * bindings are registered as children, so invalidation, pending-state checks, the lifecycle owner
 * and each binding pass are all forwarded to them. A change reported by either child sets its own
 * bit in mDirtyFlags under the object lock, and executeBindings clears every bit before running
 * the children's passes, toolbar first.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.BR;
import com.zalremex.mynotes.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the full slot count, 11, because include entries are looked up by
        // the slot of their containing layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The bottom_drawer include sits directly in slot 0 and is bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_drawer"},
            new int[] {3},
            new int[] {R.layout.bottom_drawer});
        // The toolbar include sits directly in slot 1 and is bound into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Views found by id only take slots 4 to 10, after the tagged ones. The count passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNote, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.drawer, 6);
        sViewsWithIds.put(R.id.manageFolder, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.llAdBack, 9);
        sViewsWithIds.put(R.id.flAdplaceholder, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before the private constructor runs, because its entries are
        // the arguments of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots come from the static tables: 0 and 1 are the tagged layouts, 2 and 3 the included
     * bindings, 4 to 10 the views with ids; for example R.id.flAdplaceholder maps to 10, and
     * bindings[10] is passed as flAdplaceholder.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the included bindings, tracked as local fields 0 (bottomSheetLayout)
        // and 1 (toolbar).
        super(bindingComponent, root, 2
            , (MaterialCardView) bindings[4]
            , (BottomDrawerBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (TabLayout) bindings[8]
            , (ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tag that let mapBindings find this layout is cleared once the view has been bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each included binding as contained links it to this binding, so a rebind it
        // requests is routed through this one.
        setContainedBinding(this.bottomSheetLayout);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Sets the full-rebind bit, invalidates both children and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; 0x1 is set when bottomSheetLayout reports a change, 0x2
                // is set when toolbar reports a change.
                mDirtyFlags = 0x4L;
        }
        // The parent's flag is set first, then each child is invalidated, then a single rebind is
        // requested for the whole tree.
        bottomSheetLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means work remains; otherwise
            // each child is asked in turn and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both children working under the same lifecycle as this
        // binding.
        bottomSheetLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, so no rebind follows from it.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetLayout((BottomDrawerBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetLayout(BottomDrawerBinding BottomSheetLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
            // property of the child returns false here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change that arrives
        // during their passes sets a fresh bit instead of being wiped.
        synchronized(this) {
            // Nothing is bound by expression here; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
        // The toolbar's pass runs before the bottom drawer's.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomSheetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
