package com.bytedance.sdk.commonsdk.biz.proguard.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.welsalia.common.module.mine.web.WebPageFragment

/** A protocol link in a text: opens its web page; drawn in the given colour, not underlined. */
class ProtocolSpan(private val url: String, private val context: Context, private val title: String, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        Navigator(context).putExtra("url", url).putExtra("title", title).startFragment(WebPageFragment::class.java)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
