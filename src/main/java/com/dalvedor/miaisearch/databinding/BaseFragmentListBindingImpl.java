/*
 * Fills in the base list binding with a RecyclerView found by id and with the root itself, which
 * must be a SwipeRefreshLayout. The constructor maps the tree once, clears the root's layout tag,
 * stores the binding on the root and calls invalidateAll. executeBindings later only resets the
 * pending mask, and no variable can be set.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.databinding.BaseFragmentListBinding;

/** The app's binding of the framework's base_fragment_list layout. */
public class BaseFragmentListBindingImpl extends BaseFragmentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvedor.miaisearch.R.id.recyclerView, 1);
  }

  private long mDirtyFlags = -1L;

  public BaseFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BaseFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The swipe layout is bindings[0], the root itself, so this cast throws ClassCastException if
    // the layout's root is any other view type.
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit value 1 keeps hasPendingBindings true until executeBindings zeroes the mask.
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
    // Every id gets false, because this binding takes no variables.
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
