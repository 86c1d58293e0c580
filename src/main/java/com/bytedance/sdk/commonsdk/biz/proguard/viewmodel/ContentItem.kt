package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

/**
 * One row of the bot chat list: an avatar or a bot message.
 */
interface ContentItem
