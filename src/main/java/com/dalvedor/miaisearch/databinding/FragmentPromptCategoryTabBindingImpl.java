/*
 * Concrete binding for fragment_prompt_category_tab. mapBindings fills a three-slot array from the
 * inflated tree, with the root LinearLayout at 0 and the two id'd views at the indexes in
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields. Only the
 * view model can be set; it is stored without being observed, and executeBindings just clears the
 * dirty flags.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.miaisearch.BR;
import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.widget.NoScrollViewPager;

public class FragmentPromptCategoryTabBindingImpl extends FragmentPromptCategoryTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabRecyclerView, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPromptCategoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPromptCategoryTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (NoScrollViewPager) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag left on the root view after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings resets it to 0.
      mDirtyFlags = 0x2L;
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
    // Any id other than BR.viewModel, including BR.page, leaves the binding unchanged and returns
    // false.
    boolean variableSet = true;
    switch (variableId) {
      case BR.viewModel:
        setViewModel((com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabViewModel) variable);
        variableSet = true;
      break;
      default:
        variableSet = false;
      break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0 in the constructor), so every change report is
    // declined.
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
