/*
 * Routes a touch by kind, casting the target to match. Kind 1 hides the HomeAiSearchFragment
 * keyboard on ACTION_DOWN and returns false, so the touch is not consumed. Every other kind
 * returns DragStartHelper's result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.df

import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment

class TouchListener(target: Any?, kind: Int) : View.OnTouchListener {
    val target: Any?
    val kind: Int

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // kind 1 goes to HomeAiSearchFragment, and any other value to DragStartHelper.
        return when (kind) {
            1 -> {
                target as HomeAiSearchFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    target.hideKeyboard()
                }
                false
            }
            else -> (target as DragStartHelper).onTouch(
                v,
                event
            )
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
