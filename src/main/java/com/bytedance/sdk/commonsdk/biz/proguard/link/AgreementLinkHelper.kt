/*
 * Makes an agreement title tappable by spanning the whole title with one clickable span that opens
 * its URL through ACTION_VIEW.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/** A tappable title that opens an agreement page. */
object AgreementLinkHelper {
    fun createLink(context: Context, title: String, url: String): CharSequence =
        SpannableString(title).apply {
            // The span covers 0 until title.length and is exclusive at both ends, so text added
            // beside it is not linked; its TextView needs LinkMovementMethod to receive the taps.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
