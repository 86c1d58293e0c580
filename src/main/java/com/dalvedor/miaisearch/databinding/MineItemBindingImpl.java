/*
 * Pushes a drawable resource id into ivIcon and a string into tvTitle for one mine_item row.
 * setImgRs and setTitle store the value, set their dirty bit and request a rebind. executeBindings
 * then reads and clears the bits under the lock and updates only the views whose bits are set. No
 * observable fields are registered, so the only triggers are those setters, setVariable and
 * invalidateAll.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineItemBindingImpl extends MineItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvedor.miaisearch.R.id.ivIcon, 1);
    sViewsWithIds.put(com.dalvedor.miaisearch.R.id.tvTitle, 2);
  }

  /**
   * Dirty bits: 0x1 means the icon changed, 0x2 means the title changed and 0x4 means rebind
   * everything. The value is -1 until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  /** The mapper's multi-view form: the item's views begin with its root. */
  public MineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots[0]);
  }

  public MineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are declared, which is why onFieldChange returns false.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (com.dalvedor.miaisearch.BR.imgRs == variableId) {
      setImgRs((java.lang.Integer) variable);
    } else if (com.dalvedor.miaisearch.BR.title == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgRs(@Nullable java.lang.Integer imgRs) {
    this.mImgRs = imgRs;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.imgRs);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The 0x5 mask covers the icon bit and the full pass. A null id keeps the previous image,
    // because passing it would unbox null into setImageResource's int and throw.
    if ((dirtyFlags & 0x5L) != 0 && mImgRs != null) {
      this.ivIcon.setImageResource(mImgRs);
    }
    // The 0x6 mask covers the title bit and the full pass. For example, after only setImgRs the
    // flags are 0x1, so the title is not rewritten. A null title empties the text.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvTitle.setText(mTitle);
    }
  }
}
