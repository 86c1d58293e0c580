/*
 * Abstract binding for fragment_test that exposes only inflate and bind, both resolving through
 * the default binding component.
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

/** Binding of fragment_test: no view of it is bound. */
public abstract class FragmentTestBinding extends ViewDataBinding {
  /**
   * Carries no view fields or variables; subclasses pass only the observed field count.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the concrete binding for fragment_test; attachToRoot decides whether the inflated
    // root is added to root.
    return (FragmentTestBinding)inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_test layout.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return (FragmentTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test);
  }
}
