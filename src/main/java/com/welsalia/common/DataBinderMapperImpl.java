/*
 * Maps two layouts of this module to their generated bindings. getDataBinder builds a binding only
 * when both the layout id and the root view's tag match. getLayoutId turns a root tag back into
 * its layout id.
 */
package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvedor.miaisearch.R;
import com.welsalia.base.databinding.NoLayoutsDataBinderMapper;

/** Binding mapper of the maker's common module: its clock-user and response-exception dialogs. */
public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.dialog_clock_user && "layout/dialog_clock_user_0".equals(view.getTag())) {
      return new com.welsalia.common.databinding.DialogClockUserBindingImpl(component, view);
    }
    if (layoutId == R.layout.ahzy_dialog_response_exception
        && "layout/ahzy_dialog_response_exception_0".equals(view.getTag())) {
      return new com.welsalia.common.databinding.AhzyDialogResponseExceptionBindingImpl(component, view);
    }
    // Any other layout id, or a known id whose root carries a different tag, gets null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/dialog_clock_user_0".equals(tag)) {
      return R.layout.dialog_clock_user;
    }
    // An unknown tag maps to 0, which is no layout id.
    return "layout/ahzy_dialog_response_exception_0".equals(tag) ? R.layout.ahzy_dialog_response_exception : 0;
  }
}
