/*
 * Declares the binding type for the item_tool_search layout, holding a click listener and a
 * ToolSearch item as its bindable values. The plain bind and inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call bind or
 * inflateInternal with R.layout.item_tool_search and cast the result. The subclass implements the
 * two abstract setters and decides which of them cause a rebind.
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
import com.dalvedor.miaisearch.data.bean.ToolSearch;

public abstract class ItemToolSearchBinding extends ViewDataBinding {
  /**
   * Click listener slot, written by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * ToolSearch item whose logo, name and description the subclass shows.
   */
  @Bindable
  protected ToolSearch mViewModel;

  /**
   * ItemToolSearchBindingImpl passes 0 here since it observes no fields.
   */
  public ItemToolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemToolSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public ToolSearch getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  public abstract void setViewModel(@Nullable ToolSearch ViewModel);

  @Deprecated
  public static ItemToolSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_tool_search, the id given to bind.
    return (ItemToolSearchBinding)bind(component, view, R.layout.item_tool_search);
  }

  @Deprecated
  @NonNull
  public static ItemToolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot, so attachment follows the caller's choice.
    return (ItemToolSearchBinding)inflateInternal(inflater, R.layout.item_tool_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view.
    return (ItemToolSearchBinding)inflateInternal(inflater, R.layout.item_tool_search, null, false, component);
  }
}
