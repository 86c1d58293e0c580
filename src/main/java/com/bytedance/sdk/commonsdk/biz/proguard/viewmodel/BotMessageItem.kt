package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import android.view.View
import com.bytedance.sdk.pai.model.bot.PAIBotMessage

/**
 * A message row: while pending it shows loading, once failed it shows the error icon whose tap
 * runs the retry listener.
 */
class BotMessageItem(val botMsg: PAIBotMessage) : ContentItem {
    var isLoading: Boolean = false
        private set
    var isError: Boolean = false
        private set
    var clickListener: View.OnClickListener? = null
        private set

    fun message(): PAIBotMessage = botMsg

    fun setPending(pending: Boolean) {
        isLoading = pending
    }

    fun setFailed(failed: Boolean) {
        isError = failed
    }

    fun setRetryListener(listener: View.OnClickListener) {
        clickListener = listener
    }
}
