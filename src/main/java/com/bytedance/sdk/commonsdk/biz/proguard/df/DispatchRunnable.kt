/*
 * Runs one deferred action, chosen by kind, on a target that must match that kind, or the cast
 * throws when run() executes. The actions are showing the keyboard for a SearchView, passing the
 * target to StreamOutputTTSConnection.n, hiding a ContentLoadingProgressBar, or posting work to an
 * EditText.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.df

import android.view.View
import android.widget.EditText
import androidx.core.widget.ContentLoadingProgressBar
import com.bytedance.sdk.commonsdk.biz.proguard.task.ViewPostRunnable
import com.bytedance.sdk.pai.model.tts.StreamOutputTTSConnection
import com.google.android.material.search.SearchView

class DispatchRunnable(target: Any?, kind: Int) : Runnable {
    val target: Any?
    val kind: Int

    override fun run() {
        when (kind) {
            0 -> (target as SearchView).requestFocusAndShowKeyboard()
            1 -> StreamOutputTTSConnection.n(target as StreamOutputTTSConnection)
            2 -> (target as ContentLoadingProgressBar).hide()
            else -> {
                val view: View = target as EditText
                // Posting queues ViewPostRunnable with kind 3 to run later on the view's handler,
                // not inside this run().
                view.post(
                    ViewPostRunnable(
                        view,
                        3
                    )
                )
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
