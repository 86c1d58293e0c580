package com.dalvedor.miaisearch.module.home_page.show

import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adswitch.showAdSwitcherFromFragment
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.KeyboardHideOnTouchListener
import com.bytedance.sdk.commonsdk.biz.proguard.parameters.ParametersFactory
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ViewModelStoreHolder
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelfactory.ViewModelResolver
import com.dalvedor.miaisearch.databinding.FragmentAiToolBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment

/**
 * Screen for a single AI tool. The tool id comes from the "id" fragment argument, which the view
 * model reads when it is created.
 */
class AiToolFragment : MYBaseFragment<FragmentAiToolBinding, AiToolViewModel>() {
    // Resolves the view model from this fragment's store, with the fragment arguments as parameters
    val viewModelDelegate: Lazy<AiToolViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            this,
            null,
            { ViewModelStoreHolder(viewModelStore) },
            AiToolViewModel::class,
            { ParametersFactory.create(arguments) }
        ) as AiToolViewModel
    }

    /**
     * The first call builds the view model through the lazy delegate. Later calls return the same
     * instance.
     */
    override fun getViewModel(): AiToolViewModel {
        return viewModelDelegate.value
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Binds LiveData to the view's lifecycle, so observers stop when the view is destroyed
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        viewModel.page = this
        // The view model can outlive this view, so the button label is recomputed here to pick up
        // membership or free-count changes since init.
        viewModel.refreshGenerateState()
        binding.root.setOnTouchListener(KeyboardHideOnTouchListener(this))
        showAdSwitcherFromFragment(this, "inter_ai_tool_ad", null, 14)
    }

    /**
     * FOCUS_DOWN jumps to the end of the scroll content.
     */
    fun scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
