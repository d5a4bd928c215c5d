/*
 * Writes the check list title into the preview item's text view and keeps it current. setModel
 * moves the listener in slot 0 to the new model, sets dirty bit 0x1 and requests a rebind. A later
 * notification from that model sets the same bit through onFieldChange. executeBindings takes and
 * clears the bits under a lock, then writes the title, or null when no model is set. Bit 0x2 is
 * set only by invalidateAll and forces a full pass.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalremex.mynotes.R;

public class ItemCheckPreviewNotesBindingImpl extends ItemCheckPreviewNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgCheck is found by id and has no expression, so it takes slot 2, after the tagged card
        // in slot 0 and the text view in slot 1.
        sViewsWithIds.put(R.id.imgCheck, 2);
    }

    public ItemCheckPreviewNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a three-slot array indexed as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckPreviewNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the model's change listener.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // These tags only let mapBindings find the views, so they are cleared afterwards.
        this.mcvPrviewCheckList.setTag(null);
        this.txtCheckNotesItem.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the title even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone is enough for the 0x3 mask in
                // executeBindings to refresh the view.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.database.roomDatabse.CheckListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalremex.mynotes.database.roomDatabse.CheckListModel Model) {
        // Moves the listener from the previous model to this one, so property changes on the new
        // model arrive in onFieldChange under slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the model property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.database.roomDatabse.CheckListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalremex.mynotes.database.roomDatabse.CheckListModel ModelObj, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty. Other ids return false, so no rebind follows.
            case 0: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a notification arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalremex.mynotes.database.roomDatabse.CheckListModel model = mModel;
        java.lang.String modelCheckListTitle = null;

        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0) {

                // Example: after setModel(null), dirtyFlags is 0x1. That passes the 0x3 mask, the
                // title stays null, and the text view is given null text.
                if (model != null) {
                    // read model.checkListTitle
                    modelCheckListTitle = model.getCheckListTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtCheckNotesItem, modelCheckListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
