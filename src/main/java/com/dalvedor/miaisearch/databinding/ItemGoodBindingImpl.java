/*
 * Keeps a GoodInfoWrap's name and price in the row's text, and its observable select flag in the
 * row's selected state and background. Setting the view model, or a change in that flag, marks
 * bits of mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and writes all three view properties. The constructor maps the two views, clears
 * their tags and calls invalidateAll, so the first pass binds even before a view model is set.
 */
package com.dalvedor.miaisearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a good of the VIP list: its name and price, and whether it is the selected one.
 */
public class ItemGoodBindingImpl extends ItemGoodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.TextView goodText;

  /**
   * Dirty bits: 0x1 means the select flag changed, 0x2 means a new view model and 0x4 means rebind
   * everything. The value is -1 until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field slot, id 0, which executeBindings registers for the select
    // flag.
    super(bindingComponent, root, 1);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.goodText = (android.widget.TextView) bindings[1];
    this.goodText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x4 alone is enough to pass executeBindings's 0x7 test.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (com.dalvedor.miaisearch.BR.viewModel == variableId) {
        setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalvedor.miaisearch.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock means a bit set after this read waits for the next pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
    java.lang.String text = null;
    boolean selected = false;
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.ObservableBoolean viewModelSelect = viewModel != null ? viewModel.getSelect() : null;
        // Registering on every pass moves the listener to the current view model's flag, or drops
        // it when the view model or its flag is null.
        updateRegistration(0, viewModelSelect);
        if (viewModelSelect != null) {
            selected = viewModelSelect.get();
        }
        if (viewModel != null) {
            // For example, a name "Pen" and a real price whose text is 9.9 give "Pen ¥9.9". With a
            // null view model, text stays null and selected stays false, so the row shows no text
            // and the unselected fill.
            text = viewModel.getGoodInfo().getName() + " ¥" + viewModel.getGoodInfo().getRealPrice();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodText, text);
        this.rootLayout.setSelected(selected);
        // The fill replaces any background set in the layout; selected rows get 0xFFFFE0B2 and the
        // rest 0xFFFFFFFF.
        this.rootLayout.setBackgroundColor(selected ? 0xFFFFE0B2 : 0xFFFFFFFF);
    }
  }
}
