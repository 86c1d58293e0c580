package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * PermissionRequestResultCallback passes this to InvisibleFragment.postOnMainThread after every activity result.
 */
internal class PermissionCompleteCallback(private val fragment: InvisibleFragment): () -> Unit {
    override fun invoke() {
        fragment.javaClass
    }
}
