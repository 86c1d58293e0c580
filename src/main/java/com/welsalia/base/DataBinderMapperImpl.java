/*
 * Tells data binding how to build the binding for fragment_base_list_with_header. getDataBinder
 * checks the layout id and then the root view's tag, and creates
 * FragmentBaseListWithHeaderBindingImpl only for the expected tag. Other layouts get null, so
 * another mapper can answer. getLayoutId maps that tag back to the layout, and convertBrIdToString
 * knows only id 0.
 */
package com.welsalia.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.databinding.FragmentBaseListWithHeaderBindingImpl;

/** Binding mapper of the framework's own layouts (base_fragment_list is bound by the app's mapper). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_LIST_WITH_HEADER = "layout/fragment_base_list_with_header_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.fragment_base_list_with_header) {
      return null;
    }
    Object tag = view.getTag();
    // A view with no tag was not inflated by data binding for this layout, so this throws instead
    // of building a wrong binding.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_LIST_WITH_HEADER.equals(tag)) {
      return new FragmentBaseListWithHeaderBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_base_list_with_header is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation has no binding here, so this is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_LIST_WITH_HEADER.equals(tag) ? R.layout.fragment_base_list_with_header : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
