/*
 * Declares the binding contract for the item_prompt_category layout with one bindable variable, a
 * PromptCategory view model. A subclass implements the setter, while getViewModel returns the
 * stored field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_prompt_category, either into the given parent or detached. bind wraps a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.data.bean.extra.PromptCategory;

public abstract class ItemPromptCategoryBinding extends ViewDataBinding {
  @Bindable
  protected PromptCategory mViewModel;

  /**
   * The subclass passes 0 here because the PromptCategory is not observed as a local field.
   */
  public ItemPromptCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PromptCategory viewModel);

  @Nullable
  public PromptCategory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromptCategoryBinding>inflateInternal(inflater, R.layout.item_prompt_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromptCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, so the caller must attach it.
    return ViewDataBinding.<ItemPromptCategoryBinding>inflateInternal(inflater, R.layout.item_prompt_category, null, false, component);
  }

  public static ItemPromptCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromptCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_prompt_category.
    return (ItemPromptCategoryBinding)bind(component, view, R.layout.item_prompt_category);
  }
}
