/*
 * Fills the response-exception dialog with one message and makes its confirm view dismiss the
 * dialog. The secondary constructors build that message from an ad failure or from an event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Dialog
import com.anythink.core.api.AdError
import com.bytedance.sdk.commonsdk.biz.proguard.event.ResponseExceptionEvent
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding
import com.welsalia.topon.TopOnGlobalCallBack

/** Bind action of the exception dialog: shows what failed, and 确定 closes the dialog. */
internal class ResponseExceptionAction(private val message: String) :
    (AhzyDialogResponseExceptionBinding, Dialog) -> Unit {

    /**
     * The message is the ad type, a space, then the error's full info.
     */
    constructor(adType: TopOnGlobalCallBack.AdType, adError: AdError) : this("$adType ${adError.fullErrorInfo}")

    constructor(event: ResponseExceptionEvent) : this(event.message)

    override fun invoke(binding: AhzyDialogResponseExceptionBinding, dialog: Dialog) {
        binding.tvMessage.text = message
        binding.tvConfirm.setOnClickListener { dialog.dismiss() }
    }
}
