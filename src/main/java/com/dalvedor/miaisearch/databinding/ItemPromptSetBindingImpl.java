/*
 * Binds the item_prompt_set layout, whose single mapped view is the ConstraintLayout at
 * bindings[0]. The constructor maps that view, clears its tag, tags the root with this binding and
 * calls invalidateAll. That sets mDirtyFlags to the full-rebind bit and schedules a rebind.
 * executeBindings then only resets the flags, since no view here is fed from the listener or the
 * PromptSet. setVariable routes BR ids to the two setters, which store the value without touching
 * mDirtyFlags.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemPromptSetBindingImpl extends ItemPromptSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  // 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemPromptSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 given to mapBindings is how many views to collect, so the array has only index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemPromptSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the view's tag once mapped. setRootTag then stores this binding on root so a later
    // bind of the same view can find it.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1L with every bit set. This narrows it to 0x4 and queues the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a change has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Tests the ids in turn. An id that matches neither variable returns false so the caller can
      // tell the variable is not part of this layout.
      if (BR.onItemClickListener == variableId) {
        setOnItemClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((com.dalvedor.miaisearch.data.bean.PromptSet) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    // Stores the listener without setting a dirty bit or requesting a rebind.
    this.mOnItemClickListener = OnItemClickListener;
  }
  @Override
  public void setViewModel(@Nullable com.dalvedor.miaisearch.data.bean.PromptSet ViewModel) {
    // Like the listener setter, this only stores the value, so hasPendingBindings is unaffected by
    // it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change marks this binding dirty. This matches the 0
    // local fields passed to the super constructor.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets all pending bits under the lock so that hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
