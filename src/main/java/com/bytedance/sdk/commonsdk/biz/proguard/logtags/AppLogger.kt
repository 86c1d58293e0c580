/*
 * Logs under one fixed tag: each method builds its text through text and writes it at its level;
 * log and debug both write at debug level.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logtags

import android.util.Log

/** The app's logger: writes to android.util.Log; a message with arguments is a format string. */
object AppLogger {

    private const val TAG = "miaisearch"

    /**
     * With no arguments the message is written as is, so a literal % is not parsed; with
     * arguments, "%d%%" and 5 give "5%".
     */
    private fun text(msg: String, args: Array<out Any?>) = if (args.isEmpty()) msg else String.format(msg, *args)

    @JvmStatic
    fun log(msg: String, vararg args: Any?) {
        Log.d(TAG, text(msg, args))
    }

    @JvmStatic
    fun debug(msg: String, vararg args: Any?) {
        Log.d(TAG, text(msg, args))
    }

    @JvmStatic
    fun info(msg: String, vararg args: Any?) {
        Log.i(TAG, text(msg, args))
    }

    @JvmStatic
    fun error(msg: String, vararg args: Any?) {
        Log.e(TAG, text(msg, args))
    }

    /**
     * Log.e appends the throwable's stack trace; a null throwable logs only the message.
     */
    @JvmStatic
    fun error(e: Throwable?, msg: String, vararg args: Any?) {
        Log.e(TAG, text(msg, args), e)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e(TAG, msg)
    }
}
