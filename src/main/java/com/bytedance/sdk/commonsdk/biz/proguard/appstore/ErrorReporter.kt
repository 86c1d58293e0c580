package com.bytedance.sdk.commonsdk.biz.proguard.appstore

import android.util.Base64
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/** Start-up error reports to the log, and the Base64 form of ids sent to the backend. */
object ErrorReporter {
    fun reportError(logger: AppLogger, msg: String) = logger.error(msg)

    fun base64Encode(text: String?): String? =
        text?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }

    @JvmName("base64EncodeNotNull")
    fun base64Encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
