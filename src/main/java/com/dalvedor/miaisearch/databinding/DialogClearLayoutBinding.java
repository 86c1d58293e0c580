/*
 * Declares the binding for the dialog_clear_layout layout and holds its title, cancel and confirm
 * TextViews so callers can set text and click handling on them directly. inflate builds a new
 * tree, and bind wraps one that was already inflated.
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

/** Binding of dialog_clear_layout: a question with cancel and confirm buttons. */
public abstract class DialogClearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  protected DialogClearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView cancel,
      android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogClearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; the caller adds getRoot to a
    // window or parent itself.
    return (DialogClearLayoutBinding)inflateInternal(inflater, R.layout.dialog_clear_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogClearLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_clear_layout layout.
    return (DialogClearLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_clear_layout);
  }
}
