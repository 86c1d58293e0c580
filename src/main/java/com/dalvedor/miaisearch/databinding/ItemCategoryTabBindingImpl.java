/*
 * Concrete binding for item_category_tab that tracks pending work in the mDirtyFlags bit mask. The
 * constructor maps one view, the FrameLayout root, clears its tag, stores the binding on the root,
 * and calls invalidateAll so a first pass is requested. setVariable routes by BR id to setters
 * that only store the value. onFieldChange sets bit 0x1 when the observed select field reports
 * field 0. executeBindings takes the lock and zeroes the mask without touching any view.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemCategoryTabBindingImpl extends ItemCategoryTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCategoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a one-slot array, where slot 0 is the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This reserves one observed local field, which is the slot that onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared because it only served mapBindings to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so earlier bits are replaced by 0x4
                // alone. The mask is still nonzero, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // 20: select, 24: viewModel
        if (BR.select == variableId) {
            setSelect((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // An unknown id returns false and changes nothing; no exception is thrown.
            return variableSet;
    }

    public void setSelect(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Select) {
        this.mSelect = Select;
    }
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 falls through to return false, so no rebind is
                // requested.
                return onChangeSelect((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(androidx.lifecycle.MutableLiveData<java.lang.String> Select, int fieldId) {
        // Only fieldId 0 counts. For example, a change with fieldId 3 returns false and leaves
        // mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
