/*
 * Sets up the AI tool page after the activity is created. It binds the view model and this
 * fragment to the layout, links the view model back to the page and refreshes the generate label.
 * It also hides the keyboard on root touches and requests an interstitial ad.
 */
package com.dalvedor.miaisearch.module.home_page.show

import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromFragment
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.KeyboardHideOnTouchListener
import com.dalvedor.miaisearch.databinding.FragmentAiToolBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AiToolFragment : MYBaseFragment<FragmentAiToolBinding, AiToolViewModel>() {
    /**
     * Koin passes the fragment's arguments as the Bundle constructor parameter, from which the
     * tool id is read.
     */
    override val viewModel: AiToolViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // The view lifecycle stops LiveData updates once the view is destroyed, even while the
        // fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        viewModel.page = this
        // Runs again on every view creation, not only in the view model's init, so the label
        // follows membership or free-count changes.
        viewModel.refreshGenerateState()
        binding.root.setOnTouchListener(KeyboardHideOnTouchListener(this))
        showAdSwitcherFromFragment("inter_ai_tool_ad")
    }

    fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
