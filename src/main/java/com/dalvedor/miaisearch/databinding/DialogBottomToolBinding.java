/*
 * Declares a binding for the dialog_bottom_tool layout with no child view fields, so only getRoot
 * reaches its views. inflate creates a new tree, and bind wraps an existing one.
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

/** Binding of dialog_bottom_tool: no view of it is bound. */
public abstract class DialogBottomToolBinding extends ViewDataBinding {
  protected DialogBottomToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding registered for this layout id, and the cast relies on
    // that binding extending this type.
    return (DialogBottomToolBinding)inflateInternal(inflater, R.layout.dialog_bottom_tool, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomToolBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_bottom_tool layout.
    return (DialogBottomToolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_tool);
  }
}
