package com.welsalia.base.util

import android.util.Base64
import java.security.MessageDigest

object CodesUtils {

    /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Base64 (no line breaks) of the UTF-8 bytes of [text]. */
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
}
