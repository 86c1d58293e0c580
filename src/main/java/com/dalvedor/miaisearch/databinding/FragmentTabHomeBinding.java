/*
 * Declares the tab page binding: a single StableFragmentTabHost reference, plus inflate and bind
 * entry points that resolve through the default binding component.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * Subclasses pass the number of observed fields, zero for FragmentTabHomeBindingImpl, and the
   * tab host found in the layout.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal picks the concrete binding for fragment_tab_home, and the cast narrows it to
    // this type.
    return (FragmentTabHomeBinding)inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated fragment_tab_home layout.
   */
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return (FragmentTabHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_home);
  }
}
