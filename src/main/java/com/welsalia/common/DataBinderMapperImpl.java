package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding mapper of the maker's common module: its layouts that this app uses are bound by the app's own mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == com.dalvedor.miaisearch.R.layout.dialog_clock_user
        && "layout/dialog_clock_user_0".equals(view.getTag())) {
      return new com.welsalia.common.databinding.DialogClockUserBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_clock_user_0".equals(tag) ? com.dalvedor.miaisearch.R.layout.dialog_clock_user : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
