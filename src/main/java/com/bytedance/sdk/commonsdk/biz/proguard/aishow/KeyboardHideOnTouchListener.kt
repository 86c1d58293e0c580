/*
 * Touch listener that hides the soft keyboard from the fragment's window when a touch begins on
 * the view it is attached to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment

class KeyboardHideOnTouchListener(
    private val fragment: AiToolFragment
) : View.OnTouchListener {
    
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // requireContext and requireView throw if the fragment is detached or has no view.
            val imm = fragment.requireContext().getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch.
        return false
    }
}
