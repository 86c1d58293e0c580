/*
 * Declares the binding for the dialog_alter layout and holds its three TextViews, so callers reach
 * them without a findViewById lookup. inflate builds a new view tree, while bind wraps one that is
 * already inflated.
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

/** Binding of dialog_alter: a notice with a title, a text and a confirm button. */
public abstract class DialogAlterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView confirm;

  protected DialogAlterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView content,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogAlterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater;
    // getRoot on the result gives the new tree.
    return (DialogAlterBinding)inflateInternal(inflater, R.layout.dialog_alter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogAlterBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_alter layout.
    return (DialogAlterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_alter);
  }
}
