/*
 * Declares the binding for the dialog_network_layout layout and holds its four TextViews: a title,
 * a content text and two action views. Callers reach them without a findViewById lookup. inflate
 * creates a new tree, and bind wraps one that was already inflated.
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

/** Binding of dialog_network_layout: a network error notice with close and confirm buttons. */
public abstract class DialogNetworkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  protected DialogNetworkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView content,
      android.widget.TextView dialogClose,
      android.widget.TextView dialogNotarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }

  @NonNull
  public static DialogNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (DialogNetworkLayoutBinding)inflateInternal(inflater, R.layout.dialog_network_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogNetworkLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_network_layout layout.
    return (DialogNetworkLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_network_layout);
  }
}
