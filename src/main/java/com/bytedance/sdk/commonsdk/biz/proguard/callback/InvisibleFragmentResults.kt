package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.os.Handler
import android.os.Looper
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Runs a permission result action after the launcher's callback returns, on the main thread, as
 * PermissionX's fragment posts its own.
 */
internal fun InvisibleFragment.postOnMainThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}
