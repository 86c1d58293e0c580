/*
 * Abstract binding for fragment_vip with only inflate and bind, both using the default binding
 * component.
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

/** Binding of fragment_vip: no view of it is bound. */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Holds no view references or variables; subclasses pass only the observed field count.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete binding for fragment_vip; with attachToRoot true, the inflated root is
    // added to root.
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_vip layout.
   */
  public static FragmentVipBinding bind(@NonNull View view) {
    return (FragmentVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
