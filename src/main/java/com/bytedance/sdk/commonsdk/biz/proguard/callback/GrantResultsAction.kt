package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * ActivityResultDispatcher builds this with the permission-to-grant map and passes it to
 * InvisibleFragment.postOnMainThread.
 */
internal class GrantResultsAction(private val fragment: InvisibleFragment, private val grantResults: Map<String, Boolean>): () -> Unit {
    override fun invoke() {
        fragment.javaClass
    }
}
