/*
 * Routes one activity result to one of two handlers, chosen by kind. Kind 0 treats the owner as an
 * InvisibleFragment and posts the permission-to-grant map to its main thread. Any other kind
 * treats the owner as the VIP observer and runs its success or failure callback. An owner whose
 * type does not fit the kind makes the cast throw ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.permissionx.guolindev.request.InvisibleFragment

class ActivityResultDispatcher(private val owner: Any, val kind: Int) :
    ActivityResultCallback<Any?> {
    private fun handlePermissionsResult(result: Map<String, Boolean>) {
        (owner as InvisibleFragment).postOnMainThread(
            GrantResultsAction(
                owner,
                result
            )
        )
    }

    private fun handleVipResult(result: ActivityResult) {
        val observer = owner as AhzyVipFragment.VipResultLauncherLifecycleObserver
        // -1 is Activity.RESULT_OK, so only an OK result runs onSuccess. Cancelled or any other
        // code runs onFailure.
        if (result.resultCode == -1) {
            val onSuccess = observer.onSuccess
            if (onSuccess != null) {
                onSuccess.invoke()
            }
        } else {
            val onFailure = observer.onFailure
            onFailure?.invoke()
        }
        // Both callbacks are cleared after either one runs, so each registered pair fires at most
        // once until it is set again.
        observer.onSuccess = null
        observer.onFailure = null
    }

    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            0 -> handlePermissionsResult(result as Map<String, Boolean>)
            else -> handleVipResult(result as ActivityResult)
        }
    }
}
