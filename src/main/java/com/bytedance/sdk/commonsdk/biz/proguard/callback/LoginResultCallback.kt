/*
 * Turns one activity result, chosen by kind, into either a main-thread post on an
 * InvisibleFragment or a login observer's success or failure callback. It can also serve Gson as
 * an ObjectConstructor that never yields an instance. Unlike ActivityResultDispatcher, both kinds
 * take an ActivityResult.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.google.gson.internal.ObjectConstructor
import com.google.gson.JsonIOException
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Kind 0 expects an InvisibleFragment owner. Other kinds expect an AhzyLoginActivity observer. As
 * an ObjectConstructor, the owner must be a String.
 */
class LoginResultCallback(private val owner: Any, val kind: Int) :
    ActivityResultCallback<Any?>, ObjectConstructor<Any?> {
    override fun construct(): Any? {
        // The owner holds the error message when used as a factory
        throw JsonIOException(owner as String)
    }

    override fun onActivityResult(result: Any?) {
        // The cast comes before the kind check, so a result that is not an ActivityResult throws
        // for both kinds.
        val activityResult = result as ActivityResult
        when (this.kind) {
            0 -> handlePermissionResult(activityResult)
            else -> handleLoginResult(activityResult)
        }
    }

    /**
     * The result is not read; the posted action is given only the fragment.
     */
    private fun handlePermissionResult(result: ActivityResult) {
        (owner as InvisibleFragment).postOnMainThread(PermissionForwardCallback(owner))
    }

    private fun handleLoginResult(result: ActivityResult) {
        val observer = owner as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
        if (result.resultCode == Activity.RESULT_OK) {
            val onSuccess = observer.onSuccess
            if (onSuccess != null) {
                onSuccess.invoke()
            }
        } else {
            val onFailure = observer.onFailure
            onFailure?.invoke()
        }
        // Clearing both after either runs makes each pair fire once; the observer must set them
        // again before the next launch.
        observer.onSuccess = null
        observer.onFailure = null
    }
}
