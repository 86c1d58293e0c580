package com.dalvedor.miaisearch.module.new_home

import android.os.Bundle
import android.widget.TextView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ig.HideInputTouchListener
import com.bytedance.sdk.commonsdk.biz.proguard.toolpage.ToolPageOpener
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.databinding.FragmentNewHomeBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class NewHomeFragment : MYBaseFragment<FragmentNewHomeBinding, NewHomeViewModel>() {

    override val viewModel by viewModel<NewHomeViewModel>()
    private val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
        // The view model's load coroutine fills the hot labels through this reference; tools
        // loaded before this view existed are shown now.
        viewModel.fragment = this
        showHotTools()
        // The free-count label under the search button.
        viewModel.buttonText.observe(viewLifecycleOwner) { binding.root.findViewById<TextView>(R.id.tvFreeCount)?.text = it }
        binding.root.setOnTouchListener(HideInputTouchListener(this))
        topBar?.setTitle("")
    }
    
    override fun onDestroyView() {
        // A load that ends after this view is gone leaves the labels to the next view.
        viewModel.fragment = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button label each time the page returns to the foreground.
        viewModel.refreshButtonState()
    }

    /**
     * index is into the shuffled list, which stays empty until loading finishes.
     */
    fun openToolDetail(index: Int) {
        val aitool = viewModel.aitools.getOrNull(index) ?: return
        val toolArgs = Bundle()
        toolArgs.putInt("type", 1)
        toolArgs.putString("title", aitool.name)
        toolArgs.putString("content", aitool.description)
        toolArgs.putString("id", aitool.id)
        // Opens the tool page only after the access check passes
        ToolPageOpener.open(requireActivity(), loginObserver, vipObserver, false) {
            // The tool page opens only when the callback reports true.
            if (it) {
                Navigator(this).apply { bundle = toolArgs }.startFragment(AiToolFragment::class.java)
            }
        }
    }

    /** The first four loaded tools' names on the hot labels. */
    fun showHotTools() {
        listOf(binding.homeHot1, binding.homeHot2, binding.homeHot3, binding.homeHot4).forEachIndexed { i, label ->
            viewModel.aitools.getOrNull(i)?.let { label.text = it.name }
        }
    }
}
