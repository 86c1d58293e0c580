package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

/**
 * The bot's avatar row, shown above the prologue of a new conversation.
 */
class AvatarItem(private val url: String) : ContentItem {
    fun avatarUrl(): String = url
}
