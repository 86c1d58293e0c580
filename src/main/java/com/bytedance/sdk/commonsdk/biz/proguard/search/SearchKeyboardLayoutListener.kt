/*
 * Global-layout listener that judges whether the soft keyboard is showing from the gap between the
 * root height and the bottom of the visible window frame. It writes that state to the view model
 * and animates the input layout to a new translationY over 300 ms, on every layout pass.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBinding
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment

class SearchKeyboardLayoutListener(
    private val binding: FragmentHomeAiSearchBinding,
    private val fragment: HomeAiSearchFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val rootHeight = binding.root.height
        val keypadHeight = rootHeight - rect.bottom
        // A gap of 200 px or less counts as hidden.
        val keyboardShown = keypadHeight > 200

        val newTranslationY: Float = if (keyboardShown) {
            fragment.viewModel.keyboardVisible.value = true
            // Example: root 2000, frame bottom 1200, so the gap is 800 and the keyboard counts as
            // shown. With the layout 100 high, the offset is 2000 - 800 - 100 = 1100. When hidden,
            // the offset is the full root height.
            rootHeight - keypadHeight - binding.editTextLayout.height.toFloat()
        } else {
            fragment.viewModel.keyboardVisible.value = false
            rootHeight.toFloat()
        }
        binding.editTextLayout.animate()
            .translationY(newTranslationY)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

    }

}
