/*
 * Binds one folder row: the root LinearLayout, two MaterialTextViews that show the folder name and
 * the note count, and the option icon that row code handles itself. setModel or setVariable stores
 * a FolderCombine, watches it as observable field 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change from the model does the same through onChangeModel. executeBindings then
 * clears mDirtyFlags under the lock and pushes both texts in one pass.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalremex.mynotes.R;

/**
 * Dirty bits: 0x1 means the model reference or one of its properties changed, 0x2 means a full
 * invalidate. Either bit rereads the folder name and the count. FolderModel is not Observable, so
 * only the FolderCombine is watched.
 */
public class ItemFolderBindingImpl extends ItemFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The option icon has no expression and is looked up by id at slot 3. Slots 0 to 2 are
        // the root and the two bound texts.
        sViewsWithIds.put(R.id.imgOption, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the model is watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Slots 0 to 2 were found through their binding tags. Each tag is cleared once the view is
        // held, which leaves the tag free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field already assigned. It replaces the
        // all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full invalidate already covers every
                // expression.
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
        // Id 2 is the model's variable id, the same id setModel announces through
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the variable was
        // not taken.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.model.FolderCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalremex.mynotes.model.FolderCombine Model) {
        // Moves the change listener from the old model to the new one before storing it, so later
        // notifications from the replaced object no longer reach this binding. Null only drops the
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.model.FolderCombine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalremex.mynotes.model.FolderCombine ModelObj, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the row dirty. Any other property id returns false,
            // so no rebind is requested for it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalremex.mynotes.model.FolderCombine model = mModel;
        com.zalremex.mynotes.database.roomDatabse.FolderModel modelFolderModel = null;
        java.lang.String modelFolderModelName = null;
        int modelCount = 0;
        java.lang.String stringValueOfModelCount = null;

        // Keeps just bits 0x1 and 0x2. With either one set, both texts are recomputed together
        // rather than one at a time.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0) {

                if (model != null) {
                    // read model.folderModel
                    modelFolderModel = model.getFolderModel();
                    // read model.count
                    modelCount = model.getCount();
                }


                // read String.valueOf(model.count)
                stringValueOfModelCount = java.lang.String.valueOf(modelCount);
                // Example: a model with count 3 and a folder named Work gives "Work" and "3". A
                // null model gives a null name and "0", because modelCount keeps its default.
                if (modelFolderModel != null) {
                    // read model.folderModel.name
                    modelFolderModelName = modelFolderModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelFolderModelName);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfModelCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
