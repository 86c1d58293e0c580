/*
 * Fills in the user-agreement dialog once it is created, and is passed on as a two-argument
 * function that receives the binding and the dialog. It builds the prompt text with two agreement
 * links and wires the two buttons. Each button gets a DismissThenRunClickListener that pairs the
 * dialog with either the cancel or the agree callback given at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login

import android.app.Dialog
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.databinding.DialogClockUserBinding
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.link.AgreementLinkHelper
import com.bytedance.sdk.commonsdk.biz.proguard.search.DismissThenRunClickListener

class AgreementDialogInitializer(
    private val dialogHelper: UserAgreementDialog,
    private val activity: FragmentActivity,
    private val cancel: Function0<Unit>,
    private val agree: Function0<Unit>,
) : Function2<DialogClockUserBinding, Dialog, Unit> {

    override fun invoke(binding: DialogClockUserBinding, dialog: Dialog) {
        binding.run {
            // LinkMovementMethod lets the clickable spans in the appended links react to taps.
            tvUser.movementMethod = LinkMovementMethod.getInstance()
            // Clearing the text first keeps repeated calls from stacking the appended pieces.
            tvUser.text = ""
            tvUser.append("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f")
            // Each link pairs a label string with a URL from ApiConfig, built through
            // AgreementLinkHelper.
            tvUser.append(AgreementLinkHelper.createLink(activity, "\u300a\u7528\u6237\u534f\u8bae\u300b",  ApiConfig.userUrl))
            tvUser.append("\u548c")
            tvUser.append(AgreementLinkHelper.createLink(activity, "\u300a\u9690\u79c1\u653f\u7b56\u300b", ApiConfig.privacyUrl))
            // tvRefresh acts as the cancel button here and gets the cancel callback, while tvAgree
            // gets agree.
            tvRefresh.setOnClickListener(DismissThenRunClickListener(dialog, cancel))
            tvAgree.setOnClickListener(DismissThenRunClickListener(dialog, agree))
        }
    }
}
