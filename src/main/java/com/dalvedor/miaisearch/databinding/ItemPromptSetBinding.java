/*
 * Declares the binding type for the item_prompt_set layout, holding a click listener and a
 * PromptSet as its two bindable values. The plain bind and inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Those
 * overloads call ViewDataBinding.bind or inflateInternal with R.layout.item_prompt_set and cast
 * the result to this type. Subclasses decide through the abstract setters whether a new value
 * reaches the views.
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
import com.dalvedor.miaisearch.data.bean.PromptSet;

public abstract class ItemPromptSetBinding extends ViewDataBinding {
  /**
   * Listener for item clicks. getOnItemClickListener reads it and the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Item value for this row. It is read through getViewModel and written by the subclass
   * setViewModel.
   */
  @Bindable
  protected PromptSet mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemPromptSetBindingImpl passes 0 here
   * because it observes no fields.
   */
  public ItemPromptSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPromptSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromptSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public PromptSet getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  public abstract void setViewModel(@Nullable PromptSet ViewModel);

  @Deprecated
  public static ItemPromptSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_prompt_set, the layout id passed alongside
    // it.
    return (ItemPromptSetBinding)bind(component, view, R.layout.item_prompt_set);
  }

  @Deprecated
  @NonNull
  public static ItemPromptSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot false the parent is
    // used only for layout parameters.
    return (ItemPromptSetBinding)inflateInternal(inflater, R.layout.item_prompt_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromptSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromptSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view belongs to no parent until
    // the caller adds it.
    return (ItemPromptSetBinding)inflateInternal(inflater, R.layout.item_prompt_set, null, false, component);
  }
}
