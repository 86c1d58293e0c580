/*
 * Gives typed access to the four views of fragment_base_list_with_header: the app bar, the frame
 * that holds the header, the list and its refresh layout. BaseListWithHeaderFragment adds its
 * header view into headerLayout and listens to appBarLayout's offset. The constructor keeps the
 * views its subclass finds, and inflate goes through the default binding component.
 */
package com.welsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welsalia.base.R;

/** Binding of fragment_base_list_with_header: a collapsing header above a list under pull-to-refresh. */
public abstract class FragmentBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * BaseListFragment finds this view by type, not by this field, so its name does not matter to
   * the list setup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  protected FragmentBaseListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout headerLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentBaseListWithHeaderBinding)inflateInternal(inflater, R.layout.fragment_base_list_with_header,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
