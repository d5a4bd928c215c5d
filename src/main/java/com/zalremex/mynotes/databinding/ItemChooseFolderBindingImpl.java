/*
 * Binds a folder-chooser row: the folder name goes into the MaterialTextView at slot 1, and the
 * selection mark at slot 2 is handed to the base class untouched. setModel and invalidateAll each
 * set a dirty bit and schedule a rebind. executeBindings takes a copy of the bits and clears them
 * under the lock, then rereads the name and writes it to the text view if either bit was set.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalremex.mynotes.R;

/**
 * The model is not observed: FolderModel is not Observable, so there are zero local fields and no
 * updateRegistration. The name is reread after setModel or invalidateAll.
 */
public class ItemChooseFolderBindingImpl extends ItemChooseFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The selection mark has no expression and is looked up by id at slot 2. Slot 0 is the
        // root row and slot 1 the name.
        sViewsWithIds.put(R.id.selectFolder, 2);
    }

    /**
     * The root row, kept only so its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The name view has an expression, so it is found by its layout tag rather than by id and is
     * not exposed by the base class.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemChooseFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.database.roomDatabse.FolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalremex.mynotes.database.roomDatabse.FolderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 2 changed, then schedules the pass that
        // rereads the name.
        notifyPropertyChanged(2);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalremex.mynotes.database.roomDatabse.FolderModel model = mModel;
        java.lang.String modelName = null;

        // Keeps only the two defined bits. For example, setModel on a clean binding leaves 0x1,
        // which is nonzero, so the name is read; a null model skips the read and binds null.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged name causes no update.
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
