/*
 * Holds the AI show fragment layout's five views and two @Bindable variables: the page fragment
 * and its view model. Instances come from the static inflate or bind factories, which all resolve
 * to R.layout.fragment_ai_show and use DataBindingUtil's default component when none is passed.
 * The concrete subclass implements setPage and setViewModel, while the getters only read mPage and
 * mViewModel.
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
import com.dalvedor.miaisearch.module.home_page.show.AiShowFragment;
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel;

public abstract class FragmentAiShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contenttest;

  @NonNull
  public final TextView etImportText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText seachSubstance;

  @Bindable
  protected AiShowFragment mPage;

  @Bindable
  protected AiShowViewModel mViewModel;

  /**
   * The views go to final fields in parameter order, so a binding keeps the same five views for
   * its lifetime.
   */
  public FragmentAiShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView contenttest, TextView etImportText, ScrollView scrollView,
      EditText seachSubstance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contenttest = contenttest;
    this.etImportText = etImportText;
    this.scrollView = scrollView;
    this.seachSubstance = seachSubstance;
  }

  @Nullable
  public AiShowFragment getPage() {
    return mPage;
  }

  @Nullable
  public AiShowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so whether a new page triggers a rebind is decided by the concrete binding.
   */
  public abstract void setPage(@Nullable AiShowFragment page);

  public abstract void setViewModel(@Nullable AiShowViewModel viewModel);

  @NonNull
  public static FragmentAiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAiShowBinding>inflateInternal(inflater, R.layout.fragment_ai_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the result unattached, so the caller places it.
    return ViewDataBinding.<FragmentAiShowBinding>inflateInternal(inflater, R.layout.fragment_ai_show, null, false, component);
  }

  public static FragmentAiShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from fragment_ai_show and narrows it to this
    // type.
    return (FragmentAiShowBinding)bind(component, view, R.layout.fragment_ai_show);
  }
}
