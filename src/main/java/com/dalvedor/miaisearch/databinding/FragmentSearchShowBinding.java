/*
 * Gives typed access to the views of fragment_search_show (a LinearLayout, two TextViews and a
 * ScrollView) together with page and view-model variables. The static inflate overloads and bind
 * all reach ViewDataBinding with R.layout.fragment_search_show. The constructor receives the four
 * views already located in the tree and keeps each in a final field, while a subclass provides
 * setPage and setViewModel for the getters to read back.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.home_page.show.SearchShowFragment;
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel;

public abstract class FragmentSearchShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contenttest;

  @NonNull
  public final TextView etImportText;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected SearchShowFragment mPage;

  @Bindable
  protected SearchShowViewModel mViewModel;

  /**
   * Parameter order fixes which view lands in which field; contenttest and etImportText are both
   * TextViews, so swapping them at a call site would compile but wire the wrong views.
   */
  public FragmentSearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView contenttest, TextView etImportText, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contenttest = contenttest;
    this.etImportText = etImportText;
    this.scrollView = scrollView;

  }

  /**
   * Abstract: storing the value and any rebinding depend on the subclass.
   */
  public abstract void setPage(@Nullable SearchShowFragment page);

  public abstract void setViewModel(@Nullable SearchShowViewModel viewModel);

  @Nullable
  public SearchShowFragment getPage() {
    return mPage;
  }

  @Nullable
  public SearchShowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShowBinding>inflateInternal(inflater, R.layout.fragment_search_show, root, attachToRoot, component);
  }

  /**
   * Creates the tree without a parent, so it is not attached.
   */
  @NonNull
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchShowBinding>inflateInternal(inflater, R.layout.fragment_search_show, null, false, component);
  }

  /**
   * Uses a view already inflated from fragment_search_show instead of inflating a new one.
   */
  public static FragmentSearchShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchShowBinding)bind(component, view, R.layout.fragment_search_show);
  }
}
