package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welsalia.base.databinding.NoLayoutsDataBinderMapper;

/** Binding mapper of the maker's common module: it binds the module's clock-user dialog, and no other layout. */
public class DataBinderMapperImpl extends NoLayoutsDataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == com.dalvedor.miaisearch.R.layout.dialog_clock_user
        && "layout/dialog_clock_user_0".equals(view.getTag())) {
      return new com.welsalia.common.databinding.DialogClockUserBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_clock_user_0".equals(tag) ? com.dalvedor.miaisearch.R.layout.dialog_clock_user : 0;
  }
}
