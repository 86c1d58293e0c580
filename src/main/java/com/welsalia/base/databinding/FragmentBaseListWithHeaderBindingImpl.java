/*
 * Binds the header list layout, which has no variables: it maps its four views by id, and its
 * binding step only clears the dirty flag.
 */
package com.welsalia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBaseListWithHeaderBindingImpl extends FragmentBaseListWithHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the root,
    // so the array has 5 slots and the constructor's casts take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.welsalia.base.R.id.appBarLayout, 1);
    sViewsWithIds.put(com.welsalia.base.R.id.headerLayout, 2);
    sViewsWithIds.put(com.welsalia.base.R.id.recyclerView, 3);
    sViewsWithIds.put(com.welsalia.base.R.id.refreshLayoutView, 4);
  }

  /**
   * Holds a single dirty bit. It is -1 until the constructor's invalidateAll sets it to 1, and
   * executeBindings resets it to 0, so hasPendingBindings is true until the first binding pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentBaseListWithHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBaseListWithHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
