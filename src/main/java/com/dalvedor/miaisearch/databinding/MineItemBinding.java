/*
 * Declares the views and variables of the mine_item layout, and two ways to get a binding for it.
 * inflate builds the views from R.layout.mine_item with the default component, and bind attaches
 * to a view already inflated from that layout. The setters are abstract, so pushing imgRs and
 * title into ivIcon and tvTitle happens in the subclass; the getters only return the last values
 * set.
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

/** Binding of mine_item: one row of the Mine page, an icon and a title. */
public abstract class MineItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stays null until setImgRs is called, and MineItemBindingImpl leaves the icon untouched while
   * it is null.
   */
  @Bindable
  protected java.lang.Integer mImgRs;

  @Bindable
  protected java.lang.String mTitle;

  protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setImgRs(@Nullable java.lang.Integer imgRs);

  @Nullable
  public java.lang.Integer getImgRs() {
    return mImgRs;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (MineItemBinding)inflateInternal(inflater, R.layout.mine_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static MineItemBinding bind(@NonNull View view) {
    return (MineItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_item);
  }
}
