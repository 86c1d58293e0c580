/*
 * Holds typed references to this layout's nine id'd views under a FrameLayout root, along with
 * page and viewModel variables that are only stored. No view carries an expression, so
 * executeBindings just clears the dirty flags and onFieldChange reports no change. What the
 * binding does is hand the views to its base class through the constructor.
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
import com.dalvedor.miaisearch.R;

public class FragmentExHomeBindingImpl extends FragmentExHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids 1 to 9 here are the slots that mapBindings fills; slot 0 is the root FrameLayout, which
    // is why the array size passed below is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorLayout, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.fakeToolbar, 3);
    sViewsWithIds.put(R.id.homeIcVip, 4);
    sViewsWithIds.put(R.id.realToolBar, 5);
    sViewsWithIds.put(R.id.robot, 6);
    sViewsWithIds.put(R.id.searchBtn, 7);
    sViewsWithIds.put(R.id.searchIcon, 8);
    sViewsWithIds.put(R.id.soulPlanetView, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentExHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentExHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order, so slot 2
    // (AppBarLayout) comes before slot 1. Each cast must match the view's type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0,
        (com.google.android.material.appbar.AppBarLayout) bindings[2],
        (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1],
        (View) bindings[3],
        (android.widget.ImageView) bindings[4],
        (FrameLayout) bindings[5],
        (android.widget.ImageView) bindings[6],
        (com.dalvedor.miaisearch.widget.ShadowLayout) bindings[7],
        (android.widget.ImageView) bindings[8],
        (me.haowen.soulplanet.view.SoulPlanetsView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root is held in mboundView0, so its binding tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One pending bit is enough because executeBindings reads no flag bits. hasPendingBindings
      // is true after this call and false after the next pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    switch (variableId) {
      case BR.page:
        setPage((com.dalvedor.miaisearch.module.main.ExHomeFragment) variable);
        return true;
      case BR.viewModel:
        setViewModel((com.dalvedor.miaisearch.module.main.ExHomeViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  /**
   * Only stores the page; executeBindings reads neither variable, so no rebind is requested.
   */
  @Override
  public void setPage(@Nullable com.dalvedor.miaisearch.module.main.ExHomeFragment page) {
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable com.dalvedor.miaisearch.module.main.ExHomeViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  /**
   * No LiveData or observable is registered here, so there is no field change to act on.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
