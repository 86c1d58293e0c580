/*
 * Declares what a list layout's binding exposes: one RecyclerView, plus page and viewModel slots
 * typed as Object. Callers get an instance through inflate or bind, both of which pass the default
 * DataBindingComponent. They set the variables through abstract setters that a subclass
 * implements.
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

/** Binding of aitool_fragment_list: the AI tool list; page and viewModel hold AiToolListFragment and AiToolListViewModel, which no expression reads. */
public abstract class AitoolFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected Object mPage;

  @Bindable
  protected Object mViewModel;

  protected AitoolFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable Object page);

  @Nullable
  public Object getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AitoolFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding registered for this layout id; with attachToRoot true,
    // the new tree is also added to root.
    return (AitoolFragmentListBinding)inflateInternal(inflater, R.layout.aitool_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AitoolFragmentListBinding bind(@NonNull View view) {
    // Expects the root view of an inflated aitool_fragment_list layout, not a child inside it.
    return (AitoolFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aitool_fragment_list);
  }
}
