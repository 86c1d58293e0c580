/*
 * Sets up a CommonBindDialog for an API exception event: used as the dialog's setup function, it
 * sets C to the response-exception layout and B to a ResponseExceptionAction built from the event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.R
import com.bytedance.sdk.commonsdk.biz.proguard.event.ResponseExceptionEvent
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding

/**
 * 接口异常提示弹窗
 */
internal class ResponseExceptionDialogBinder(
    private val responseExceptionEvent: ResponseExceptionEvent,
) : (CommonBindDialog<AhzyDialogResponseExceptionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogResponseExceptionBinding>) {
        with(dialog) {
            C = R.layout.ahzy_dialog_response_exception
            B = ResponseExceptionAction(responseExceptionEvent)
        }
    }
}
