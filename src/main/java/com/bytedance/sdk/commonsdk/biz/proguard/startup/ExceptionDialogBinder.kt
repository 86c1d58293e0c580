/*
 * Sets up a response-exception dialog for a failed ad. Being a function object, it can be passed
 * wherever a dialog setup lambda is expected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.R
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.AdError
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogResponseExceptionBinding

internal class ExceptionDialogBinder(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: AdError
) : (CommonBindDialog<AhzyDialogResponseExceptionBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogResponseExceptionBinding>) {
        // Both assignments take their values from the ad type and error held by this binder.
        dialog.C = R.layout.ahzy_dialog_response_exception
        dialog.B = ResponseExceptionAction(adType, adError)
    }
}
