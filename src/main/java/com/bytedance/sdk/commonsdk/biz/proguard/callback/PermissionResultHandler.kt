package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * One owner serves two interfaces. As a result callback it must be an InvisibleFragment. As a
 * commit-content listener it must be a View.
 */
class PermissionResultHandler(private val owner: Any) :
    ActivityResultCallback<Any?>, InputConnectionCompat.OnCommitContentListener {
    private fun handlePermissionResult(result: Boolean) {
        (owner as InvisibleFragment).g(GrantedResultAction(owner, result))
    }

    private fun commitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(owner as View, inputContentInfo, flags, opts)
    }

    override fun onActivityResult(result: Any?) {
        // The launcher must deliver a Boolean, or the cast throws.
        handlePermissionResult(result as Boolean)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return commitContent(inputContentInfo, flags, opts)
    }
}
