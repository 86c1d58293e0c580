/*
 * Gives typed access to the lead screen's next button and pager, and holds two bindable variables
 * whose setters a concrete subclass supplies. inflate and bind both go through the default binding
 * component with the activity_lead layout.
 */
package com.dalvedor.miaisearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvedor.miaisearch.R;

/** Binding of activity_lead; page and viewModel hold LeadActivity and LeadViewModel, which no expression reads. */
public abstract class ActivityLeadBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ViewPager vpLead;

  /**
   * The field is an untyped Object, so any page object can be set, and getPage returns it as it
   * was set.
   */
  @Bindable
  protected Object mPage;

  @Bindable
  protected Object mViewModel;

  /**
   * The local field count goes to the base class, which tracks that many observed fields.
   */
  protected ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ViewPager vpLead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.vpLead = vpLead;
  }

  public abstract void setPage(@Nullable Object page);

  @Nullable
  public Object getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because this call fixes the inflated layout to activity_lead.
    return (ActivityLeadBinding)inflateInternal(inflater, R.layout.activity_lead, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeadBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_lead layout.
    return (ActivityLeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lead);
  }
}
