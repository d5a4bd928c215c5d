/*
 * Binds the pro version screen by letting mapBindings walk the inflated tree into a 20-slot array
 * and casting each slot to the type the parent constructor expects. There are no includes and no
 * variables, so the only state is mDirtyFlags: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings clears it without touching any view. onFieldChange always returns false because
 * nothing is observed.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;

public class ActivityProVersionBindingImpl extends ActivityProVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings is given null for this table.
        sIncludes = null;
        // Views found by id only take slots 1 to 19, after the tagged ones. The count passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the tagged root layout, so views found by id are numbered from 1, in
        // the order listed here.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.cardMonthly, 2);
        sViewsWithIds.put(R.id.tvMoth, 3);
        sViewsWithIds.put(R.id.tvPriceMonth, 4);
        sViewsWithIds.put(R.id.tvPayMonthly, 5);
        sViewsWithIds.put(R.id.txtMonthlySubscribed, 6);
        sViewsWithIds.put(R.id.imgDoneMonthly, 7);
        sViewsWithIds.put(R.id.cardYearly, 8);
        sViewsWithIds.put(R.id.tvYear, 9);
        sViewsWithIds.put(R.id.tvYearlyPrice, 10);
        sViewsWithIds.put(R.id.tvPerYearly, 11);
        sViewsWithIds.put(R.id.txtYearlySubscribed, 12);
        sViewsWithIds.put(R.id.imgDoneYearly, 13);
        sViewsWithIds.put(R.id.cardLifeTime, 14);
        sViewsWithIds.put(R.id.tvForever, 15);
        sViewsWithIds.put(R.id.tvPriceForever, 16);
        sViewsWithIds.put(R.id.tvAccessForever, 17);
        sViewsWithIds.put(R.id.txtForeverSubscribed, 18);
        // imgDoneforever holds the highest slot, 19, which fixes the array size of 20 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.imgDoneforever, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built first because its entries become the arguments of the private
        // constructor's super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id above, for example bindings[14] for
        // cardLifeTime and bindings[19] for imgDoneforever; a slot changed in the table has to be
        // changed here too, or the cast may fail or bind the wrong view.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[19]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once it has been bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flag; there are no
            // children to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression here; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
