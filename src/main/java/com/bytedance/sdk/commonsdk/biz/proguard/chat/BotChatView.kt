package com.bytedance.sdk.commonsdk.biz.proguard.chat

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ContentItem

/**
 * The bot page that BotChatPresenter drives; the chat SDK's page implements it and hands it in
 * through attachView. Positions are indexes into the list given to setMessages.
 */
interface BotChatView {
    fun showLoading()

    fun hideLoading()

    fun showError()

    fun setBotInfo(iconUrl: String?, name: String?)

    fun setMessages(messages: List<ContentItem>)

    fun notifyItemInserted(position: Int)

    fun notifyItemChanged(position: Int)

    fun notifyItemRangeInserted(start: Int, count: Int)

    fun removeItem(position: Int)
}
