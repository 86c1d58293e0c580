/*
 * Concrete binding for item_prompt whose only mapped view is the LinearLayout root. setVariable
 * dispatches by BR id to three setters that store listType, the listener and the Prompt. The
 * setters do not set dirty bits or request a rebind. mDirtyFlags starts with every bit set,
 * invalidateAll replaces it with 0x8 and asks for a rebind, and executeBindings clears it, after
 * which hasPendingBindings reports false.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemPromptBindingImpl extends ItemPromptBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, index 0, which is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, which matches onFieldChange returning false for every
        // callback.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the whole mask. Any nonzero value keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x8L;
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
        // 17: onItemClickListener, 10: listType, 24: viewModel
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.listType == variableId) {
            setListType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvedor.miaisearch.data.bean.extra.Prompt) variable);
        }
        else {
            variableSet = false;
        }
            // This returns false for any id outside the three variables, for example BR.select,
            // and leaves every field unchanged.
            return variableSet;
    }

    @Override
    public void setListType(@Nullable java.lang.Integer ListType) {
        // This setter only stores the value; mDirtyFlags and rebind requests are left unchanged.
        this.mListType = ListType;
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.dalvedor.miaisearch.data.bean.extra.Prompt ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
