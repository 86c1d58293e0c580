/*
 * Declares the tool list item binding: one untyped bindable viewModel with a getter, an abstract
 * setter, and inflate and bind for item_aitool through the default component.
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

/** Binding of item_aitool: one AI tool (an Aitool): emoji logo, name and description. */
public abstract class ItemAitoolBinding extends ViewDataBinding {
  /**
   * Declared as Object, so any value compiles; ItemAitoolBindingImpl casts it to Aitool when
   * binding.
   */
  @Bindable
  protected Object mViewModel;

  protected ItemAitoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemAitoolBindingImpl implements this by storing the value, setting a dirty bit and requesting
   * a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAitoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated item root is added to root.
    return (ItemAitoolBinding)inflateInternal(inflater, R.layout.item_aitool, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemAitoolBinding bind(@NonNull View view) {
    return (ItemAitoolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_aitool);
  }
}
