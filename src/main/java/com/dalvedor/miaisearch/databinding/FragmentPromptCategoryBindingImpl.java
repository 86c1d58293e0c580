/*
 * Concrete binding for fragment_prompt_category. The public constructor has mapBindings walk the
 * inflated tree into a six-slot array, using sViewsWithIds to put each id'd view at a fixed index.
 * The private constructor then casts those slots into the parent's fields and marks everything
 * dirty. The setters only store their argument and nothing is observed, while executeBindings just
 * clears the dirty flags, so no view is updated from the variables here.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.miaisearch.BR;
import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.widget.ShadowLayout;

public class FragmentPromptCategoryBindingImpl extends FragmentPromptCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 stays for the root FrameLayout; each id gets the index the private constructor reads,
    // e.g. R.id.categoryRecyclerView goes to 4 and comes back as bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.realToolBar, 2);
    sViewsWithIds.put(R.id.searchBtn, 3);
    sViewsWithIds.put(R.id.categoryRecyclerView, 4);
    sViewsWithIds.put(R.id.fragmentContainer, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPromptCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPromptCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[4],
        (LinearLayout) bindings[1],
        (FrameLayout) bindings[5],
        (FrameLayout) bindings[2],
        (ShadowLayout) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag on the root view once mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every access to mDirtyFlags takes this lock, so invalidateAll, hasPendingBindings and
      // executeBindings see one consistent value.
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
    // A wrong object type fails the cast with ClassCastException; null is stored as is.
    switch (variableId) {
      case BR.page:
      setPage((com.dalvedor.miaisearch.module.main.category.PromptCategoryFragment) variable);
      return true;
      case BR.viewModel: {
      setViewModel((com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel) variable);
      return true;
    }
    default:
      return false;
    }
  }

  @Override
  public void setPage(
      @Nullable com.dalvedor.miaisearch.module.main.category.PromptCategoryFragment page) {
    this.mPage = page;
  }

  @Override
  public void setViewModel(
      @Nullable com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
