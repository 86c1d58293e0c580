/*
 * Declares the binding contract for the item_category_tab layout. It has two bindable variables: a
 * MutableLiveData<String> selection holder and a String view model. Subclasses must supply the
 * setters, and the getters here just return the stored fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_category_tab, and the bind overloads cast the
 * result of ViewDataBinding.bind for an existing view. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.miaisearch.R;

public abstract class ItemCategoryTabBinding extends ViewDataBinding {
  @Bindable
  protected MutableLiveData<String> mSelect;

  @Bindable
  protected String mViewModel;

  /**
   * The count is passed through unchanged. The concrete subclass passes 1 because it observes the
   * select LiveData as local field 0.
   */
  public ItemCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelect(@Nullable MutableLiveData<String> select);

  @Nullable
  public MutableLiveData<String> getSelect() {
    return mSelect;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the root only supplies layout params, and the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabBinding>inflateInternal(inflater, R.layout.item_category_tab, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the returned tree is detached and no container layout params
   * are applied.
   */
  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabBinding>inflateInternal(inflater, R.layout.item_category_tab, null, false, component);
  }

  public static ItemCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_category_tab.
    return (ItemCategoryTabBinding)bind(component, view, R.layout.item_category_tab);
  }
}
