/*
 * Concrete binding for fragment_prompt_use. With no included layouts and no id'd views,
 * mapBindings returns a one-slot array holding just the root FrameLayout. The setters store page
 * and view model and nothing is observed, while executeBindings only resets the dirty flags, so
 * the layout's views are never touched from here.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class FragmentPromptUseBindingImpl extends FragmentPromptUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPromptUseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the array size, since sViewsWithIds is null and only the root is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentPromptUseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so a new instance reports pending bindings
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Casts to the expected class, so a wrong type throws ClassCastException while null is
    // accepted and stored.
    switch (variableId) {
      case BR.page:
      setPage((com.dalvedor.miaisearch.module.main.use.PromptUseFragment) variable);
      return true;
      case BR.viewModel: {
      setViewModel((com.dalvedor.miaisearch.module.main.use.PromptUseViewModel) variable);
      return true;
    }
    default:
      return false;
    }
  }

  @Override
  public void setPage(@Nullable com.dalvedor.miaisearch.module.main.use.PromptUseFragment page) {
    this.mPage = page;
  }

  @Override
  public void setViewModel(
      @Nullable com.dalvedor.miaisearch.module.main.use.PromptUseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  /**
   * Clears the flags under the same lock that invalidateAll uses.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
