/*
 * Shows a bot message's content as plain text, looking up the text view again on each bind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewholder

import android.view.View
import android.widget.TextView

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.BotMessageItem
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem
import com.bytedance.sdk.pai.paisdk_core.R

class FollowUpViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var followUpView: TextView? = null

    override fun bind(item : ContentItem) {
        followUpView = itemView.findViewById<TextView>(R.id.tv_follow_up)
        // Any other item type leaves the old text in place, so a recycled row can keep showing an
        // earlier message.
        if (item is BotMessageItem) {
            followUpView?.text = item.message().content
        }
    }
}
