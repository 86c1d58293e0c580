/*
 * Declares the binding contract for the item_prompt layout with three bindable variables: an
 * Integer list type, a click listener and a Prompt view model. Subclasses supply the setters, and
 * the getters return the stored fields, which are null until set. The static inflate overloads
 * build the view tree for R.layout.item_prompt through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already inflated view, falling back to DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
import com.dalvedor.miaisearch.data.bean.extra.Prompt;

public abstract class ItemPromptBinding extends ViewDataBinding {
  /**
   * This is a boxed Integer, so null is a legal value, and callers must check for it before
   * unboxing to int.
   */
  @Bindable
  protected Integer mListType;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Prompt mViewModel;

  public ItemPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListType(@Nullable Integer listType);

  @Nullable
  public Integer getListType() {
    return mListType;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable Prompt viewModel);

  @Nullable
  public Prompt getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromptBinding>inflateInternal(inflater, R.layout.item_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a detached root that the caller must attach.
    return ViewDataBinding.<ItemPromptBinding>inflateInternal(inflater, R.layout.item_prompt, null, false, component);
  }

  public static ItemPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_prompt.
    return (ItemPromptBinding)bind(component, view, R.layout.item_prompt);
  }
}
