/*
 * Abstract binding for the agreement dialog layout, holding its three text views tvAgree,
 * tvRefresh and tvUser. The generated subclass sets each of them once from views found in the
 * inflated root.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_clock_user: the agreement text with its links, decline and agree. */
public abstract class DialogClockUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;
  @NonNull
  public final TextView tvRefresh;
  @NonNull
  public final TextView tvUser;

  protected DialogClockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvRefresh, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvRefresh = tvRefresh;
    this.tvUser = tvUser;
  }
}
