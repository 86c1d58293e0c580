/*
 * Declares the toolsearch_fragment_list binding: the searchEt EditText above a RecyclerView, plus
 * page and viewModel variables typed Object. inflate creates the views from
 * R.layout.toolsearch_fragment_list with the default component, and bind wraps a view already
 * inflated from that layout. The setters are abstract, and the getters return the references last
 * stored so code holding the binding can reach them.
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

/** Binding of toolsearch_fragment_list: a search box over the tool list; page and viewModel hold ToolSeaListFragment and ToolSeaListViewModel, which no expression reads. */
public abstract class ToolsearchFragmentListBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this field; its text comes only from the user or from code
   * that holds the binding.
   */
  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds any object and is null until setPage; anyone reading it must cast it.
   */
  @Bindable
  protected Object mPage;

  @Bindable
  protected Object mViewModel;

  protected ToolsearchFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText searchEt,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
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
  public static ToolsearchFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ToolsearchFragmentListBinding)inflateInternal(inflater, R.layout.toolsearch_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ToolsearchFragmentListBinding bind(@NonNull View view) {
    return (ToolsearchFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolsearch_fragment_list);
  }
}
