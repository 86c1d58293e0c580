/*
 * Maps this module's single layout to its generated binding, and the layout's tag back to its id.
 * Any other layout or tag gives null or 0.
 */
package com.welsalia.huifualipay;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding mapper of the maker's huifualipay module: binds its pay dialog, huifu_alipay_dialog. */
public class DataBinderMapperImpl extends com.welsalia.base.databinding.NoLayoutsDataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Both the layout id and the root view's binding tag must match; a view without that tag gets
    // null.
    if (layoutId == R.layout.huifu_alipay_dialog && "layout/huifu_alipay_dialog_0".equals(view.getTag())) {
      return new com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding(component, view);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag resolves to the dialog's layout id; any other tag gives 0.
    return "layout/huifu_alipay_dialog_0".equals(tag) ? R.layout.huifu_alipay_dialog : 0;
  }
}
