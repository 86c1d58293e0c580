/*
 * Clickable span in the VIP text. A tap opens the login screen through the fragment's
 * loginLauncher, passing a VipPurchaseClickAction and 24. The span draws in the theme's
 * colorPrimary with no underline.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class ProtocolClickSpan(val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) : ClickableSpan() {

    override fun onClick(widget: View) {
        AhzyLoginActivity.Companion.startLogin(fragment.loginLauncher.value, fragment.requireContext(), null, VipPurchaseClickAction(fragment), 24)
    }

    override fun updateDrawState(ds: TextPaint) {
        val color: Int
        val defaultColor = Color.BLUE
        // Blue is used only when the theme defines no colorPrimary; the attribute array is
        // recycled right after reading.
        val attrs = fragment.requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        color = attrs.getColor(0, defaultColor)
        attrs.recycle()
        ds.color = color
        ds.isUnderlineText = false
    }
}
