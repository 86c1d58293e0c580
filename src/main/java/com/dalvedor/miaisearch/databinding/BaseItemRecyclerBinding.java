/*
 * Declares the binding for a layout whose only bound view is a RecyclerView, and offers two ways
 * to get one. inflate builds a new tree from base_item_recycler, and bind wraps a root view that
 * was already inflated from it.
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

/** Binding of base_item_recycler: a list inside a list item. */
public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected BaseItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default DataBindingComponent makes any component set globally through
    // DataBindingUtil apply. The cast holds for the binding registered for this layout.
    return (BaseItemRecyclerBinding)inflateInternal(inflater, R.layout.base_item_recycler, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemRecyclerBinding bind(@NonNull View view) {
    // The view must be the root of that layout, not a view inside it.
    return (BaseItemRecyclerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_recycler);
  }
}
