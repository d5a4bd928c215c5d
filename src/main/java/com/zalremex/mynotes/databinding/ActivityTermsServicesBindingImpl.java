/*
 * Maps R.layout.activity_terms_services into five slots and passes four of them to the base
 * constructor. Slot 0 holds the tagged root LinearLayout and slots 1 to 4 hold views found by id.
 * With no includes, variables or observed fields, the rebind cycle only sets and clears one dirty
 * bit.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;

public class ActivityTermsServicesBindingImpl extends ActivityTermsServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills slots only from the root tag and the
        // id table below.
        sIncludes = null;
        // Views found by id only take slots 1 to 4, after the tagged ones. The count passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTerms, 1);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 2);
        sViewsWithIds.put(R.id.tvAgreement, 3);
        sViewsWithIds.put(R.id.addeptContinue, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTermsServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 5: one slot for the root and four for the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTermsServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. The casts follow the base constructor's parameter order, so each
        // index here must match the id table. For example, addeptContinue is first and reads slot
        // 4.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1 and requests a rebind. hasPendingBindings then reports true
        // until executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No local fields were registered, so no change notification reaches this method with work
        // to do.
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
