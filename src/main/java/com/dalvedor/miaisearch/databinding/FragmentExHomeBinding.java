/*
 * Holds the explore home fragment layout's nine views, from the app bar and coordinator layout to
 * the planet view, plus two @Bindable variables for the page fragment and its view model. All
 * static inflate and bind overloads resolve to R.layout.fragment_ex_home, filling in
 * DataBindingUtil's default component when the caller gives none. The concrete subclass implements
 * setPage and setViewModel, and the getters read the protected fields.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.main.ExHomeFragment;
import com.dalvedor.miaisearch.module.main.ExHomeViewModel;
import com.dalvedor.miaisearch.widget.ShadowLayout;

import me.haowen.soulplanet.view.SoulPlanetsView;

public abstract class FragmentExHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fakeToolbar;

  @NonNull
  public final ImageView homeIcVip;

  @NonNull
  public final FrameLayout realToolBar;

  @NonNull
  public final ImageView robot;

  @NonNull
  public final ShadowLayout searchBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SoulPlanetsView soulPlanetView;

  @Bindable
  protected ExHomeFragment mPage;

  @Bindable
  protected ExHomeViewModel mViewModel;

  /**
   * The nine views are assigned once to final fields in parameter order, so a binding keeps the
   * same views for its lifetime.
   */
  public FragmentExHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, View fakeToolbar,
      ImageView homeIcVip, FrameLayout realToolBar, ImageView robot, ShadowLayout searchBtn,
      ImageView searchIcon, SoulPlanetsView soulPlanetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fakeToolbar = fakeToolbar;
    this.homeIcVip = homeIcVip;
    this.realToolBar = realToolBar;
    this.robot = robot;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.soulPlanetView = soulPlanetView;
  }

  @Nullable
  public ExHomeFragment getPage() {
    return mPage;
  }

  @Nullable
  public ExHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable ExHomeFragment page);

  /**
   * Abstract, so how the view model is stored and whether a rebind follows is left to the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable ExHomeViewModel viewModel);

  @NonNull
  public static FragmentExHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentExHomeBinding>inflateInternal(inflater, R.layout.fragment_ex_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned layout has no parent until the caller adds it.
    return ViewDataBinding.<FragmentExHomeBinding>inflateInternal(inflater, R.layout.fragment_ex_home, null, false, component);
  }

  public static FragmentExHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_ex_home and narrows it to
    // this type.
    return (FragmentExHomeBinding)bind(component, view, R.layout.fragment_ex_home);
  }
}
