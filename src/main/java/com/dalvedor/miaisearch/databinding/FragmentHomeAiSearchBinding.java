/*
 * Holds the home AI search fragment layout's input field, its shaped container, the result title
 * and the scroll view, plus two @Bindable variables for the page fragment and its view model. Each
 * static inflate or bind overload resolves to R.layout.fragment_home_ai_search, using
 * DataBindingUtil's default component when none is passed. The concrete subclass implements the
 * setters, and the getters only read mPage and mViewModel.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment;
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchViewModel;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class FragmentHomeAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeLinearLayout editTextLayout;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected HomeAiSearchFragment mPage;

  @Bindable
  protected HomeAiSearchViewModel mViewModel;

  /**
   * Each view is assigned once to a final field, so the binding cannot be pointed at other views
   * later.
   */
  public FragmentHomeAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ShapeLinearLayout editTextLayout, TextView resultTitle,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.resultTitle = resultTitle;
    this.scrollView = scrollView;
  }

  @Nullable
  public HomeAiSearchFragment getPage() {
    return mPage;
  }

  @Nullable
  public HomeAiSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable HomeAiSearchFragment page);

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and whether it
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeAiSearchViewModel viewModel);

  @NonNull
  public static FragmentHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeAiSearchBinding>inflateInternal(inflater, R.layout.fragment_home_ai_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the layout detached, so the caller must place it.
    return ViewDataBinding.<FragmentHomeAiSearchBinding>inflateInternal(inflater, R.layout.fragment_home_ai_search, null, false, component);
  }

  public static FragmentHomeAiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for a view already inflated from fragment_home_ai_search to this
    // type.
    return (FragmentHomeAiSearchBinding)bind(component, view, R.layout.fragment_home_ai_search);
  }
}
