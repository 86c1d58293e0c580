/*
 * Declares the searchde_fragment_list binding: the seachSubstance EditText above a RecyclerView,
 * plus page and viewModel variables typed Object. inflate creates the views from
 * R.layout.searchde_fragment_list with the default component, and bind attaches to a view already
 * built from that layout. The setters are abstract, and the getters return whatever reference was
 * last stored, without a cast.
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

/** Binding of searchde_fragment_list: a search box over the searched-words list; page and viewModel hold SearchDeListFragment and SearchDeListViewModel, which no expression reads. */
public abstract class SearchdeFragmentListBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this field, so its text is only what the user types or code
   * sets.
   */
  @NonNull
  public final android.widget.EditText seachSubstance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds any object and stays null until setPage; readers cast it themselves.
   */
  @Bindable
  protected Object mPage;

  @Bindable
  protected Object mViewModel;

  protected SearchdeFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText seachSubstance,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seachSubstance = seachSubstance;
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
  public static SearchdeFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (SearchdeFragmentListBinding)inflateInternal(inflater, R.layout.searchde_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static SearchdeFragmentListBinding bind(@NonNull View view) {
    return (SearchdeFragmentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.searchde_fragment_list);
  }
}
