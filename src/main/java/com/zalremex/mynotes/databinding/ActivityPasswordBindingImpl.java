/*
 * Binds the password screen by letting mapBindings walk the inflated tree into a 19-slot array,
 * then casting each slot to the parent's field types. The layout has no includes and no variables,
 * so mDirtyFlags only ever holds the full-rebind bit 0x1 from invalidateAll, and executeBindings
 * just clears it. onFieldChange always returns false because no field is registered for
 * observation.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings is given null for this table.
        sIncludes = null;
        // Views found by id only take slots 1 to 18, after the tagged ones. The count passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the tagged root layout, so numbering by id starts at 1.
        sViewsWithIds.put(R.id.headingText, 1);
        sViewsWithIds.put(R.id.dotText, 2);
        sViewsWithIds.put(R.id.invalidPassword, 3);
        sViewsWithIds.put(R.id.lbtn1, 4);
        sViewsWithIds.put(R.id.lbtn2, 5);
        sViewsWithIds.put(R.id.lbtn3, 6);
        sViewsWithIds.put(R.id.lbtn4, 7);
        sViewsWithIds.put(R.id.lbtn5, 8);
        sViewsWithIds.put(R.id.lbtn6, 9);
        sViewsWithIds.put(R.id.lbtn7, 10);
        sViewsWithIds.put(R.id.lbtn8, 11);
        sViewsWithIds.put(R.id.lbtn9, 12);
        // lbtn0 takes slot 13, after lbtn9, and the super call reads bindings[13] for that
        // parameter; a slot changed here has to be changed there too.
        sViewsWithIds.put(R.id.lbtn0, 13);
        sViewsWithIds.put(R.id.lbtnDelete, 14);
        sViewsWithIds.put(R.id.lbtnDone, 15);
        sViewsWithIds.put(R.id.forgotPassTextview, 16);
        sViewsWithIds.put(R.id.llBiometricAuthentication, 17);
        sViewsWithIds.put(R.id.llBiometricAuthenticationInfo, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 18 the highest slot, 18 plus one gives the 19 slots allocated here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no case to dispatch.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (LinearLayout) bindings[17]
            , (AppCompatImageView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root layout's tag is cleared once it has been bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the first pass, which only clears that bit.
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
            // Returns true from construction until the first pass runs, because the field starts
            // with all bits set and invalidateAll then leaves 0x1.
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
