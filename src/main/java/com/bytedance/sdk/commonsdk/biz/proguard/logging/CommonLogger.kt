package com.bytedance.sdk.commonsdk.biz.proguard.logging

import android.util.Log

/**
 * The crash SDK's logger: a message with its tags, joined into the log tag.
 */
class CommonLogger private constructor() {
    fun log(tags: List<String>, message: String) {
        Log.d(tags.joinToString(","), message)
    }

    companion object {
        private val INSTANCE = CommonLogger()

        @JvmStatic
        fun getInstance(): CommonLogger = INSTANCE
    }
}
