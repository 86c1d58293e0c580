/*
 * Casts one owner in two ways. As an ActivityResultCallback it expects an InvisibleFragment and
 * posts the Boolean launcher result to its main thread as a GrantedResultAction. As a
 * commit-content listener it expects a View and hands content from the input method to that view's
 * receive-content chain. onCommitContent only forwards to commitContent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.content.ClipData
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.permissionx.guolindev.request.InvisibleFragment

class PermissionResultHandler(private val owner: Any) :
    ActivityResultCallback<Any?>, InputConnectionCompat.OnCommitContentListener {
    private fun handlePermissionResult(result: Boolean) {
        (owner as InvisibleFragment).postOnMainThread(GrantedResultAction(owner, result))
    }

    private fun commitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // As InputConnectionCompat's listener for a view: the read grant is asked for first, then
        // the content goes to the view's receivers, and it counts as taken unless one is left.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            // If the read grant is asked for but cannot be obtained, the commit is rejected before
            // the view sees anything.
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
        }
        // The content URI becomes a one-item clip under the input's description, marked as coming
        // from the input method, with link URI and extras kept.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()
        // Any non-null remainder, even a partial one, makes the commit report false.
        return ViewCompat.performReceiveContent(owner as View, payload) == null
    }

    override fun onActivityResult(result: Any?) {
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
