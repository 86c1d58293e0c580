/*
 * Abstract binding for the response-exception dialog layout. It holds the message and confirm text
 * views, which the generated subclass passes in after finding them in the inflated root.
 */
package com.welsalia.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of ahzy_dialog_response_exception: the failure's text and the button that closes it. */
public abstract class AhzyDialogResponseExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvMessage;

  protected AhzyDialogResponseExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }
}
