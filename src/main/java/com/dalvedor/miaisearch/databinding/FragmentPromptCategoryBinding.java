/*
 * Exposes the views of the fragment_prompt_category layout as typed fields (a RecyclerView, a
 * LinearLayout, two FrameLayouts and a ShadowLayout) along with page and view-model variables. The
 * static inflate and bind methods route to ViewDataBinding with R.layout.fragment_prompt_category,
 * which yields the concrete subclass. FragmentPromptCategoryBindingImpl is that subclass here: its
 * constructor pulls the five views out of the inflated tree and passes them to this constructor.
 * The abstract setters are implemented there and only store the value, so the getters reflect the
 * last call.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.main.category.PromptCategoryFragment;
import com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel;
import com.dalvedor.miaisearch.widget.ShadowLayout;

public abstract class FragmentPromptCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout realToolBar;

  @NonNull
  public final ShadowLayout searchBtn;

  @Bindable
  protected PromptCategoryFragment mPage;

  @Bindable
  protected PromptCategoryViewModel mViewModel;

  /**
   * Argument order here (recycler, content, container, tool bar, search button) differs from the
   * index order in the subclass's bindings array, so the subclass casts each slot to the matching
   * parameter. Swapping two arguments of the same type, such as the two FrameLayouts, would
   * compile but bind the wrong view.
   */
  public FragmentPromptCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView, LinearLayout contentLayout,
      FrameLayout fragmentContainer, FrameLayout realToolBar, ShadowLayout searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.realToolBar = realToolBar;
    this.searchBtn = searchBtn;

  }

  public abstract void setPage(@Nullable PromptCategoryFragment page);

  public abstract void setViewModel(@Nullable PromptCategoryViewModel viewModel);

  @Nullable
  public PromptCategoryFragment getPage() {
    return mPage;
  }

  @Nullable
  public PromptCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptCategoryBinding>inflateInternal(inflater, R.layout.fragment_prompt_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromptCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptCategoryBinding>inflateInternal(inflater, R.layout.fragment_prompt_category, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout rather than creating one.
   */
  public static FragmentPromptCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromptCategoryBinding)bind(component, view, R.layout.fragment_prompt_category);
  }
}
