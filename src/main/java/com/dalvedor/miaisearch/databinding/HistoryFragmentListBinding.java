/*
 * Declares the history list binding: a RecyclerView reference and two untyped bindable variables,
 * page and viewModel, with getters here and setters left to the subclass. inflate and bind resolve
 * the concrete binding for history_fragment_list through the default component.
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

/** Binding of history_fragment_list: the search history list; page and viewModel hold HistoryListFragment and HistoryListViewModel, which no expression reads. */
public abstract class HistoryFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed Object, so any value is accepted without a cast.
   */
  @Bindable
  protected Object mPage;

  @Bindable
  protected Object mViewModel;

  protected HistoryFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * HistoryFragmentListBindingImpl implements this by storing the value only.
   */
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
  public static HistoryFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return (HistoryFragmentListBinding)inflateInternal(inflater, R.layout.history_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static HistoryFragmentListBinding bind(@NonNull View view) {
    return (HistoryFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.history_fragment_list);
  }
}
