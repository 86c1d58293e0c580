package com.bytedance.sdk.commonsdk.biz.proguard.login

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder
import com.dalvedor.miaisearch.R
import com.welsalia.common.databinding.DialogClockUserBinding

/** The privacy agreement dialog of the first start: agree goes on, the other button leaves. */
class UserAgreementDialog {
    fun show(activity: FragmentActivity, cancel: () -> Unit, agree: () -> Unit) =
        BindDialogBuilder.build<DialogClockUserBinding> {
            C = R.layout.dialog_clock_user
            h(false)
            n(AgreementDialogInitializer(this@UserAgreementDialog, activity, cancel, agree))
        }.m(activity)
}
