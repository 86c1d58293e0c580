/*
 * For every activity result, whatever its code or data, posts a PermissionCompleteCallback for the
 * fragment to its main thread; the result itself is never read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment

internal class PermissionRequestResultCallback(private val fragment: InvisibleFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.postOnMainThread(PermissionCompleteCallback(fragment))
    }
}
