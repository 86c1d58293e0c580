/*
 * Binds the item_tool_search layout: a FrameLayout root, a LinearLayout info block, an
 * EmojiTextView for the logo and TextViews for the name and description. The constructor maps the
 * five views and calls invalidateAll. setViewModel ORs in bit 0x2 and requests a rebind;
 * setOnItemClickListener only stores the listener. executeBindings takes and clears the flags,
 * then applies the background to the info block only on a full rebind. It sets all three texts
 * whenever bit 0x2 or 0x4 is present.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.BR;

public class ItemToolSearchBindingImpl extends ItemToolSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final android.widget.LinearLayout infoLayout;
  @NonNull
  private final com.vanniktech.emoji.EmojiTextView logoText;
  @NonNull
  private final android.widget.TextView nameText;
  @NonNull
  private final android.widget.TextView descriptionText;

  // 0x2: viewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemToolSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 given to mapBindings sizes the array for indexes 0 to 4, matched to the five casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemToolSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.infoLayout = (android.widget.LinearLayout) bindings[1];
    this.infoLayout.setTag(null);
    this.logoText = (com.vanniktech.emoji.EmojiTextView) bindings[2];
    this.logoText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.descriptionText = (android.widget.TextView) bindings[4];
    this.descriptionText.setTag(null);
    // Stores this binding on root after each mapped view's tag is cleared.
    setRootTag(root);
    // Narrows the initial -1L flags to 0x4 so the first pass applies the background and all three
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 absorbs a pending 0x2, since the text block also runs on 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means executeBindings has work to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the two known ids are handled; any other id returns false.
      if (BR.onItemClickListener == variableId) {
        setOnItemClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((com.dalvedor.miaisearch.data.bean.ToolSearch) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    // Stores the listener without a dirty bit or a rebind request.
    this.mOnItemClickListener = OnItemClickListener;
  }
  @Override
  public void setViewModel(@Nullable com.dalvedor.miaisearch.data.bean.ToolSearch ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps a pending 0x4, so 0x4 becomes 0x6 and the full pass still runs.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock so bits set by a concurrent setter wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.dalvedor.miaisearch.data.bean.ToolSearch viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelLogo = null;
        java.lang.String viewModelName = null;
        // 0x6 is 0x2 or 0x4, so all three values are read together once per qualifying pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item all three strings stay null, and null is passed to each setText
            // below.
            if (viewModel != null) {
                // read viewModel.logo
                viewModelLogo = viewModel.getLogo();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
        }
    if ((dirtyFlags & 0x4L) != 0) {
        // With flags of 0x2 alone, 0x2 & 0x4 is 0, so the background is not reapplied after an
        // item change.
        com.dalvedor.miaisearch.ext.ViewExtKt.background(this.infoLayout, 10f);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The three texts are set together under the same 0x6 test as the reads above, so they
        // always reflect the same item.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoText, viewModelLogo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
    }
  }
}
