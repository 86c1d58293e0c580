package com.bytedance.sdk.commonsdk.biz.proguard.ig

import android.view.MotionEvent
import android.view.View
import com.dalvedor.miaisearch.module.new_home.NewHomeFragment

/** Hides the home page's keyboard when a touch starts outside the input; the touch goes on. */
class HideInputTouchListener(private val fragment: NewHomeFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) fragment.hideInput()
        return false
    }
}
