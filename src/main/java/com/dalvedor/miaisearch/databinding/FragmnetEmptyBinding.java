/*
 * Abstract binding for fragmnet_empty that offers inflate and bind through the default binding
 * component, with no fields of its own.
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

/** Binding of fragmnet_empty: an empty page. */
public abstract class FragmnetEmptyBinding extends ViewDataBinding {
  /**
   * Subclasses pass only the observed field count; there are no views or variables to hand over.
   */
  protected FragmnetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmnetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the concrete binding for fragmnet_empty; attachToRoot decides whether the root is
    // added to root.
    return (FragmnetEmptyBinding)inflateInternal(inflater, R.layout.fragmnet_empty, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragmnet_empty layout.
   */
  public static FragmnetEmptyBinding bind(@NonNull View view) {
    return (FragmnetEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmnet_empty);
  }
}
