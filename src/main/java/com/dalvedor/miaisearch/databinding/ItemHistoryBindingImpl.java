/*
 * Binds a History record and a click listener to the item_history views, using the bit mask
 * mDirtyFlags to remember which inputs changed. Bit 0x1 marks the listener, bit 0x2 the view
 * model, and bit 0x4 is set by invalidateAll. Each setter stores its value, sets its bit under the
 * lock, notifies property observers and asks for a rebind. executeBindings copies and clears the
 * mask, reads title, content and time from the History when bit 0x2 or 0x4 is set, and then
 * updates the delete listener or the three texts according to the captured bits.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slot 0 is the root FrameLayout, slots 1 and 3 are unnamed
        // TextViews, slot 2 is item and slot 4 is delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed because neither variable is observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared once its view has been taken from the array, since the tags only
        // served to locate the views.
        this.delete.setTag(null);
        this.item.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. Both masks tested in executeBindings, 0x5 and 0x6, contain 0x4,
                // so the next pass refreshes the listener and all three texts.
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
        // 17: onItemClickListener, 24: viewModel
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvedor.miaisearch.data.bean.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x5, so the next pass resets the delete listener and
            // leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before requestRebind, so the scheduled executeBindings sees this change.
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalvedor.miaisearch.data.bean.History ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x6. For example, flags equal to 0x2 rewrite the three
            // texts but skip setOnClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen inside one lock. A setter racing with this pass therefore
            // either lands in this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String viewModelTitle = null;
        com.dalvedor.miaisearch.data.bean.History viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTime = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, all three strings stay null, so each TextView is given
                // null text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener clears any click handler previously set on the delete icon.
            this.delete.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, viewModelContent);
            // mboundView1 receives the title and mboundView3 the time. Neither view has a public
            // field, so they are reached only here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
