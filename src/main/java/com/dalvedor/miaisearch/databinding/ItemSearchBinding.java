/*
 * Declares the binding type for the item_search layout, holding a click listener and a Search item
 * as its bindable values. The plain bind and inflate overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.item_search and cast the result. The
 * concrete subclass implements the two abstract setters and decides which of them trigger a
 * rebind.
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
import com.dalvedor.miaisearch.data.bean.Search;

public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * Click listener slot. The subclass setter writes it and getOnItemClickListener reads it.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Search item whose word the subclass shows. It is read through getViewModel.
   */
  @Bindable
  protected Search mViewModel;

  /**
   * ItemSearchBindingImpl passes 0 for _localFieldCount because it registers no observed fields.
   */
  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public Search getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  public abstract void setViewModel(@Nullable Search ViewModel);

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_search, the layout id given to bind.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so attachment is left to the caller's choice.
    return (ItemSearchBinding)inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached.
    return (ItemSearchBinding)inflateInternal(inflater, R.layout.item_search, null, false, component);
  }
}
