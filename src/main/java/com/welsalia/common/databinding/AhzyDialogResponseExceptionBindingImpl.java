/*
 * Generated binding for the response-exception dialog, which has no layout variables. It finds its
 * two text views by id in the root and hands them to the abstract parent. Its one dirty-flag word
 * only tracks whether the first rebind is still pending.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AhzyDialogResponseExceptionBindingImpl extends AhzyDialogResponseExceptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array mapBindings fills. Slot 0 is the root, so the array has 3
    // entries.
    sViewsWithIds.put(com.dalvedor.miaisearch.R.id.tvMessage, 1);
    sViewsWithIds.put(com.dalvedor.miaisearch.R.id.tvConfirm, 2);
  }
  private long mDirtyFlags = -1L;

  public AhzyDialogResponseExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AhzyDialogResponseExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the single 'everything' flag. With no variables, nothing else can dirty this
      // binding.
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
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Binding only clears the flag, since the layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
