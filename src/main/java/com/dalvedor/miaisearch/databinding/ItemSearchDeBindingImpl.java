/*
 * Binds the item_search_de layout: a FrameLayout root, a ConstraintLayout, the word TextView and a
 * delete ImageView. Each setter ORs its own bit into mDirtyFlags, notifies property observers and
 * requests a rebind; the constructor instead calls invalidateAll. executeBindings takes and clears
 * the flags under the lock. It then applies three blocks keyed to bits: the listener to the delete
 * icon and the root, the background to the content layout, and the word to the text view.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemSearchDeBindingImpl extends ItemSearchDeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  // 0x1: onItemClickListener changed, 0x2: viewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemSearchDeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 given to mapBindings sizes the array to cover indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSearchDeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is the delete ImageView and bindings[2] the TextView. The super constructor
    // assigns them to the public fields that are read just below.
    super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[3]
          , (android.widget.TextView) bindings[2]
        );
    // Works because the super constructor has already assigned delete from bindings[3].
    this.delete.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Swaps the initial all-ones flags for 0x4, so the first executeBindings runs all three
    // blocks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops pending 0x1 or 0x2 bits, and every block in executeBindings also
        // runs on 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit among 0x1, 0x2 and 0x4 counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids leave both fields as they were and make the method return false.
      if (BR.onItemClickListener == variableId) {
        setOnItemClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((com.dalvedor.miaisearch.data.bean.SearchDe) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
        // Sets the listener bit. With no other bits pending, the flags are 0x1 and only the 0x5
        // block runs.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.onItemClickListener);
    // Called after the bit is set, so the rebind it queues sees the 0x1 bit.
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.dalvedor.miaisearch.data.bean.SearchDe ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Sets the item bit. With no other bits pending, the flags are 0x2 and only the 0x6 blocks
        // run.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so field changes never dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps a concurrent setter's bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Reads both fields after the lock is released, so a value set during this pass is picked
        // up here or by the next pass.
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.dalvedor.miaisearch.data.bean.SearchDe viewModel = mViewModel;
        java.lang.String viewModelWord = null;
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.word
                viewModelWord = viewModel.getWord();
            }
        }
    // 0x5 is 0x1 or 0x4. The same listener, possibly null, goes to both the delete icon and,
    // through ViewExtKt.click, the root frame.
    if ((dirtyFlags & 0x5L) != 0) {
        this.delete.setOnClickListener(onItemClickListener);
        com.dalvedor.miaisearch.ext.ViewExtKt.click(this.rootFrame, onItemClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Only the full-rebind bit restyles the content layout; a value change such as 0x2 skips
        // it.
        com.dalvedor.miaisearch.ext.ViewExtKt.background(this.contentLayout, 25f);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null item leaves viewModelWord null, so null is passed to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelWord);
    }
  }
}
