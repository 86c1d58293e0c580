/*
 * Gives typed access to the views of the fragment_new_home layout, an EditText and four TextViews,
 * plus two bindable variables for the page and the view model. Callers get an instance through one
 * of the inflate overloads when building the view, or through bind for a view already inflated
 * from that layout. Every path ends in the ViewDataBinding base class with
 * R.layout.fragment_new_home as the layout. The constructor stores each view once in a final
 * field, and a subclass supplies the setters that fill mPage and mViewModel, which the getters
 * then return.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.new_home.NewHomeFragment;
import com.dalvedor.miaisearch.module.new_home.NewHomeViewModel;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView homeHot1;

  @NonNull
  public final TextView homeHot2;

  @NonNull
  public final TextView homeHot3;

  @NonNull
  public final TextView homeHot4;

  /**
   * Holds whatever setPage last stored; it stays null until a subclass sets it, and getPage
   * returns it unchanged.
   */
  @Bindable
  protected NewHomeFragment mPage;

  @Bindable
  protected NewHomeViewModel mViewModel;

  /**
   * Receives the views already located in the inflated tree and passes the component, root and
   * observed-field count to ViewDataBinding unchanged.
   */
  public FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView homeHot1, TextView homeHot2, TextView homeHot3,
      TextView homeHot4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.homeHot1 = homeHot1;
    this.homeHot2 = homeHot2;
    this.homeHot3 = homeHot3;
    this.homeHot4 = homeHot4;

  }

  public abstract void setPage(@Nullable NewHomeFragment page);

  public abstract void setViewModel(@Nullable NewHomeViewModel viewModel);

  @Nullable
  public NewHomeFragment getPage() {
    return mPage;
  }

  @Nullable
  public NewHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * tree is also added to root; the default component from DataBindingUtil is filled in.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_new_home instead of inflating a new tree; the
   * cast to this type relies on the view coming from that layout.
   */
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
