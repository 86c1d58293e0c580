/*
 * Holds the AI tool fragment layout's four views and two @Bindable variables: the page fragment
 * and its view model. Every static inflate or bind overload resolves to R.layout.fragment_ai_tool,
 * and the overloads without a component argument substitute DataBindingUtil's default component.
 * The concrete subclass implements the two setters, and the getters just read the protected
 * fields.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.miaisearch.R;
import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment;
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel;

public abstract class FragmentAiToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView ResultLoadingTxt;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etImportText;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected AiToolFragment mPage;

  @Bindable
  protected AiToolViewModel mViewModel;

  /**
   * The views are stored once in final fields, so a binding never points at different views after
   * construction.
   */
  public FragmentAiToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ResultLoadingTxt, LinearLayout content, EditText etImportText,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ResultLoadingTxt = ResultLoadingTxt;
    this.content = content;
    this.etImportText = etImportText;
    this.scrollView = scrollView;
  }

  @Nullable
  public AiToolFragment getPage() {
    return mPage;
  }

  @Nullable
  public AiToolViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable AiToolFragment page);

  /**
   * Left abstract so the concrete binding decides how a new view model is stored and whether it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AiToolViewModel viewModel);

  @NonNull
  public static FragmentAiToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAiToolBinding>inflateInternal(inflater, R.layout.fragment_ai_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached layout that the caller must place.
    return ViewDataBinding.<FragmentAiToolBinding>inflateInternal(inflater, R.layout.fragment_ai_tool, null, false, component);
  }

  public static FragmentAiToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for a view already inflated from fragment_ai_tool to this type.
    return (FragmentAiToolBinding)bind(component, view, R.layout.fragment_ai_tool);
  }
}
