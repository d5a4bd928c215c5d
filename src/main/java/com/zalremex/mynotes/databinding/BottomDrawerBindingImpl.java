/*
 * Maps R.layout.bottom_drawer into 21 slots and passes them to the base constructor in its
 * parameter order. Slot 0 holds the tagged root and slots 1 to 20 hold views found by id. With no
 * includes, variables or observed fields, the binding only runs the base class's dirty-flag cycle.
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears that bit without
 * touching any view.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.R;

public class BottomDrawerBindingImpl extends BottomDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the root tag and the id table below fill the
        // slots.
        sIncludes = null;
        // Views found by id only take slots 1 to 20, after the tagged ones. The count passed to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageback, 1);
        sViewsWithIds.put(R.id.cardUpgrade, 2);
        sViewsWithIds.put(R.id.btnUpgrade, 3);
        sViewsWithIds.put(R.id.proText1, 4);
        sViewsWithIds.put(R.id.proText2, 5);
        sViewsWithIds.put(R.id.lindakrMode, 6);
        sViewsWithIds.put(R.id.proDarkText, 7);
        sViewsWithIds.put(R.id.swDarkMode, 8);
        sViewsWithIds.put(R.id.swNotificationMode, 9);
        sViewsWithIds.put(R.id.proBackupText, 10);
        sViewsWithIds.put(R.id.mcvDrawerFolder, 11);
        sViewsWithIds.put(R.id.mcvDrawerReminder, 12);
        sViewsWithIds.put(R.id.mcvDrawerTrash, 13);
        sViewsWithIds.put(R.id.mcvDrawerArchive, 14);
        sViewsWithIds.put(R.id.mcvDrawerBackup, 15);
        sViewsWithIds.put(R.id.mcvDrawerRate, 16);
        sViewsWithIds.put(R.id.mcvDrawerShare, 17);
        sViewsWithIds.put(R.id.mcvDrawerPrivacy, 18);
        sViewsWithIds.put(R.id.mcvDrawerTerms, 19);
        sViewsWithIds.put(R.id.mcvDrawerAdsSettings, 20);
    }

    public BottomDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 21: the root slot plus the twenty id slots. Adding an id means raising this
        // count and the id table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order. For example, btnUpgrade is second and
        // reads slot 3, while mcvDrawerAdsSettings is sixth and reads slot 20. Renumbering the id
        // table means updating these indexes to match.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[3]
            , (MaterialCardView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (MaterialCardView) bindings[20]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[15]
            , (MaterialCardView) bindings[11]
            , (MaterialCardView) bindings[18]
            , (MaterialCardView) bindings[16]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[17]
            , (MaterialCardView) bindings[19]
            , (MaterialCardView) bindings[13]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (SwitchMaterial) bindings[8]
            , (SwitchMaterial) bindings[9]
            );
        // The root view is also the public bottomSheet field from slot 0, so no private root field
        // is kept. Its tag is cleared here instead.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // This sets the only dirty bit, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // Zero local fields were registered in the constructor, so every notification is ignored.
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
