/*
 * Declares the binding contract for the item_history layout. It exposes two views as final public
 * fields, the delete ImageView and the item TextView. It also holds two bindable variables, a
 * click listener and a History view model. Subclasses pass the two views into the constructor and
 * implement the setters. The static inflate and bind overloads create or wrap the view tree for
 * R.layout.item_history, using DataBindingUtil's default component when none is given.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.data.bean.History;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * This field is public so callers can reach the delete icon directly. The subclass attaches
   * mOnItemClickListener to this view.
   */
  @NonNull
  public final ImageView delete;

  /**
   * In the subclass, this view receives the History content text.
   */
  @NonNull
  public final TextView item;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected History mViewModel;

  /**
   * Both views come from the array the subclass builds from the inflated tree, and because they
   * are final they are never replaced afterwards.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.item = item;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable History viewModel);

  @Nullable
  public History getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached, so the caller owns adding it to a parent.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
