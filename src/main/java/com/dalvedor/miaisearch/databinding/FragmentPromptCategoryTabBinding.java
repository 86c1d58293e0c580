/*
 * Exposes the two views of fragment_prompt_category_tab, a RecyclerView and a NoScrollViewPager,
 * plus a single view-model variable; unlike the other bindings here it carries no page variable.
 * The inflate overloads and bind reach ViewDataBinding with R.layout.fragment_prompt_category_tab.
 * FragmentPromptCategoryTabBindingImpl supplies the views through the constructor and implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabViewModel;
import com.dalvedor.miaisearch.widget.NoScrollViewPager;

public abstract class FragmentPromptCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected PromptCategoryTabViewModel mViewModel;

  /**
   * tabRecyclerView and viewPager must come in this order; the subclass passes bindings[1] and
   * bindings[2] to match.
   */
  public FragmentPromptCategoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tabRecyclerView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager = viewPager;

  }

  /**
   * The only variable setter; a caller that sets BR.page through setVariable gets false back from
   * the subclass.
   */
  public abstract void setViewModel(@Nullable PromptCategoryTabViewModel viewModel);

  @Nullable
  public PromptCategoryTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentPromptCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptCategoryTabBinding>inflateInternal(inflater, R.layout.fragment_prompt_category_tab, root, attachToRoot, component);
  }

  /**
   * No parent: the tree is detached and has no container layout parameters.
   */
  @NonNull
  public static FragmentPromptCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptCategoryTabBinding>inflateInternal(inflater, R.layout.fragment_prompt_category_tab, null, false, component);
  }

  /**
   * Reuses a tree already inflated from this layout.
   */
  public static FragmentPromptCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromptCategoryTabBinding)bind(component, view, R.layout.fragment_prompt_category_tab);
  }
}
