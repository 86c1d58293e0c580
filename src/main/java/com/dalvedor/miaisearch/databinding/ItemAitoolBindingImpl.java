/*
 * Binds an Aitool to three TextViews in slots 1 to 3. setViewModel stores the object, sets a dirty
 * bit and requests a rebind. executeBindings casts the object to Aitool and writes all three texts
 * on each pass, clearing them when the value is null. No field is observed, so later changes
 * inside the Aitool appear only after another rebind.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAitoolBindingImpl extends ItemAitoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // logo, name and description of the tool
  private final android.widget.TextView[] texts = new android.widget.TextView[3];

  private long mDirtyFlags = -1L;

  public ItemAitoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three text views at 1 to 3, found by binding tags, so no
    // id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAitoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Slot i + 1 goes to texts[i]: slot 1 is the logo, slot 2 the name, slot 3 the description.
    for (int i = 0; i < 3; i++) {
      texts[i] = (android.widget.TextView) bindings[i + 1];
      texts[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (com.dalvedor.miaisearch.BR.viewModel == variableId) {
      setViewModel(variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    // Marks the variable as changed so the requested rebind has a pending bit to act on.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared but not checked, so every pass rewrites all three texts.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The value must be an Aitool or null, or this cast throws ClassCastException; null leaves all
    // three views empty.
    com.dalvedor.miaisearch.data.bean.Aitool tool = (com.dalvedor.miaisearch.data.bean.Aitool) mViewModel;
    texts[0].setText(tool == null ? null : tool.getLogo());
    texts[1].setText(tool == null ? null : tool.getName());
    texts[2].setText(tool == null ? null : tool.getDescription());
  }
}
