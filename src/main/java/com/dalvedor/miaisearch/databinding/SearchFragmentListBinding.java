/*
 * Declares the search_fragment_list binding: a single RecyclerView plus page and viewModel
 * variables typed as Object. inflate creates the views from R.layout.search_fragment_list with the
 * default component, and bind wraps a view already inflated from it. The setters are abstract, and
 * the getters hand back the stored references so code holding the binding can reach the page and
 * its view model.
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

/** Binding of search_fragment_list: the hot-search list; page and viewModel hold SearchListFragment and SearchListViewModel, which no expression reads. */
public abstract class SearchFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed Object, so any value is accepted and a caller must cast it when reading it back; null
   * until setPage is called.
   */
  @Bindable
  protected Object mPage;

  /**
   * Also typed Object; getViewModel returns exactly what setViewModel last stored, or null before
   * that.
   */
  @Bindable
  protected Object mViewModel;

  protected SearchFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static SearchFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (SearchFragmentListBinding)inflateInternal(inflater, R.layout.search_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static SearchFragmentListBinding bind(@NonNull View view) {
    return (SearchFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_fragment_list);
  }
}
