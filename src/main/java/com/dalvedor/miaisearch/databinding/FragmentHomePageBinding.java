/*
 * Holds the home page fragment layout's VIP icon, tips container and view pager, plus two
 * @Bindable variables for the page fragment and its view model. All static inflate and bind
 * overloads resolve to R.layout.fragment_home_page, substituting DataBindingUtil's default
 * component when none is given. The concrete subclass implements setPage and setViewModel, and the
 * getters read the protected fields.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.home_page.HomePageFragment;
import com.dalvedor.miaisearch.module.home_page.HomePageViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeIcVip;

  @NonNull
  public final QMUIAlphaFrameLayout tips;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * The three views are stored once in final fields, so a binding keeps them for its lifetime.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeIcVip, QMUIAlphaFrameLayout tips, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIcVip = homeIcVip;
    this.tips = tips;
    this.viewPager = viewPager;
  }

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  /**
   * Left abstract, so storing the view model and scheduling any rebind belong to the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached layout for the caller to place.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_home_page and narrows it to
    // this type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
