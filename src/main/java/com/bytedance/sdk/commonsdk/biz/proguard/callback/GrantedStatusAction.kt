package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * DragHandleAccessibilityCallback builds this with its Boolean result and passes it to
 * InvisibleFragment.postOnMainThread.
 */
internal class GrantedStatusAction(private val fragment: InvisibleFragment, private val granted: Boolean): () -> Unit {
    override fun invoke() {
        fragment.javaClass
    }
}
