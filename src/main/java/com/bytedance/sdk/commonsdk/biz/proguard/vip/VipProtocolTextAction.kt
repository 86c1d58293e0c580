/*
 * Rebuilds the protocol TextView as a fixed prefix followed by a clickable agreement title. The
 * title's ProtocolSpan carries the given URL, with the app name filled in, and the theme's primary
 * color.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.span.ProtocolSpan
import kotlin.jvm.functions.Function1

class VipProtocolTextAction(
    private val vipProtocol: TextView,
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // LinkMovementMethod is what lets the span receive taps.
        vipProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        // Clearing the text first keeps repeated calls from stacking copies of the prefix and
        // title.
        vipProtocol.setText("")
        vipProtocol.append("支付即同意")
        
        val context = fragment.requireContext()
        
        val appName = fragment.getString(fragment.requireContext().applicationInfo.labelRes)
        // Each literal {$} in the URL is replaced by the app label, so a URL containing two of
        // them gets the label twice.
        val finalUrl = url.replace("{\$}", appName)
        
        var color = Color.BLUE
        val attrs = fragment.requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
        color = attrs.getColor(0, color)
        attrs.recycle()
        
        val title = "《会员服务协议》"
        val spannable = SpannableString(title)
        
        spannable.setSpan(
            ProtocolSpan(finalUrl, context, title, color),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        vipProtocol.append(spannable)
    }
}
