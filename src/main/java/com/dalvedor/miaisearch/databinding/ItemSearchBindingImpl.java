/*
 * Binds the item_search layout: a FrameLayout root, a ConstraintLayout and a TextView for the
 * word. The constructor maps the three views, clears their tags and calls invalidateAll, so the
 * first executeBindings applies everything. setViewModel sets bit 0x2 and requests a rebind;
 * setOnItemClickListener only stores the listener. executeBindings reads and clears mDirtyFlags
 * under the lock, then applies only the work whose bits are set. Bit 0x4 restyles the background
 * and bits 0x2 or 0x4 rewrite the text.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemSearchBindingImpl extends ItemSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  private final android.widget.TextView wordText;

  // 0x2: viewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 given to mapBindings sizes the array for the three views at indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.wordText = (android.widget.TextView) bindings[2];
    this.wordText.setTag(null);
    // Tags root with this binding after each mapped view's own tag has been cleared.
    setRootTag(root);
    // Replaces the initial -1L flags with 0x4 so the first pass also applies the background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x2 is absorbed into the full-rebind bit, whose
        // checks cover it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids are matched in turn; an unknown id leaves both fields unchanged and returns false.
      if (BR.onItemClickListener == variableId) {
        setOnItemClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((com.dalvedor.miaisearch.data.bean.Search) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    // Only stores the listener and sets no bit, so this call alone schedules no rebind.
    this.mOnItemClickListener = OnItemClickListener;
  }
  @Override
  public void setViewModel(@Nullable com.dalvedor.miaisearch.data.bean.Search ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps any bits already pending; for example 0x4 becomes 0x6, which still runs both
        // blocks.
        mDirtyFlags |= 0x2L;
    }
    // Notifies property observers before the rebind is queued, so they see the new value already
    // stored.
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags while holding the lock, so a setter running meanwhile sets its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.dalvedor.miaisearch.data.bean.Search viewModel = mViewModel;
        java.lang.String viewModelWord = null;
        // 0x6 is 0x2 or 0x4, so the word is read when the item changed or a full rebind was asked
        // for.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, viewModelWord stays null and null is passed to setText.
            if (viewModel != null) {
                // read viewModel.word
                viewModelWord = viewModel.getWord();
            }
        }
    // The background runs only on a full rebind: after setViewModel alone the flags are 0x2, and
    // 0x2 & 0x4 is 0, so it is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        com.dalvedor.miaisearch.ext.ViewExtKt.background(this.contentLayout, 25f);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs under the same 0x6 test as the read above, so the text is set only in the passes
        // that read the word.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, viewModelWord);
    }
  }
}
