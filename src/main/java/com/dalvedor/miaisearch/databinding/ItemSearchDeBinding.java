/*
 * Declares the binding type for the item_search_de layout. It exposes the delete ImageView and the
 * text TextView as public fields, which the constructor receives from the subclass. It also holds
 * bindable slots for a click listener and a SearchDe item. The plain bind and inflate overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call bind or
 * inflateInternal with R.layout.item_search_de and cast the result. The abstract setters leave to
 * the subclass how changes reach the two views.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.data.bean.SearchDe;

public abstract class ItemSearchDeBinding extends ViewDataBinding {
  /**
   * Delete icon; the subclass passes it in from its mapped views and gives it the item click
   * listener.
   */
  @NonNull
  public final ImageView delete;

  /**
   * Text view that the subclass fills with the item's word.
   */
  @NonNull
  public final TextView text;

  /**
   * The subclass setter writes this listener and also sets it on the delete icon and the root.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected SearchDe mViewModel;

  /**
   * delete and text are assigned here so they are set before the subclass constructor's body uses
   * them.
   */
  public ItemSearchDeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.text = text;
  }

  public static ItemSearchDeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchDeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public SearchDe getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  public abstract void setViewModel(@Nullable SearchDe ViewModel);

  @Deprecated
  public static ItemSearchDeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search_de, the layout id given to bind.
    return (ItemSearchDeBinding)bind(component, view, R.layout.item_search_de);
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal.
    return (ItemSearchDeBinding)inflateInternal(inflater, R.layout.item_search_de, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the caller must attach the returned view.
    return (ItemSearchDeBinding)inflateInternal(inflater, R.layout.item_search_de, null, false, component);
  }
}
