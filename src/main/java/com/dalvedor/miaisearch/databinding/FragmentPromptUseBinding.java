/*
 * Binding for fragment_prompt_use that holds no view references, only a page and a view-model
 * variable; the root view is reached through the base class. inflate and bind hand
 * R.layout.fragment_prompt_use to ViewDataBinding. FragmentPromptUseBindingImpl implements the two
 * setters, whose values the getters read back.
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
import com.dalvedor.miaisearch.module.main.use.PromptUseFragment;
import com.dalvedor.miaisearch.module.main.use.PromptUseViewModel;

public abstract class FragmentPromptUseBinding extends ViewDataBinding {
  @Bindable
  protected PromptUseFragment mPage;

  @Bindable
  protected PromptUseViewModel mViewModel;

  /**
   * Takes no view parameters because the layout exposes no id'd views; the subclass passes 0
   * observed fields.
   */
  public FragmentPromptUseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout parameters; attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static FragmentPromptUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptUseBinding>inflateInternal(inflater, R.layout.fragment_prompt_use, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent container.
   */
  @NonNull
  public static FragmentPromptUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptUseBinding>inflateInternal(inflater, R.layout.fragment_prompt_use, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_prompt_use tree.
   */
  public static FragmentPromptUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromptUseBinding)bind(component, view, R.layout.fragment_prompt_use);
  }

  /**
   * The subclass implements this to store the value only; it does not by itself schedule a rebind.
   */
  public abstract void setPage(@Nullable PromptUseFragment page);

  public abstract void setViewModel(@Nullable PromptUseViewModel viewModel);

  /**
   * Returns null until setPage has been called with a value.
   */
  @Nullable
  public PromptUseFragment getPage() {
    return mPage;
  }

  @Nullable
  public PromptUseViewModel getViewModel() {
    return mViewModel;
  }
}
