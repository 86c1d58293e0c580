package com.dalvedor.miaisearch.module.new_home

import android.os.Bundle
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bytedance.sdk.commonsdk.biz.proguard.ig.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.ol.b
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.databinding.FragmentNewHomeBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment

@Suppress("DEPRECATION")
class NewHomeFragment : MYBaseFragment<FragmentNewHomeBinding, NewHomeViewModel>() {

    /**
     * Built on first access without locking, so it must only be read from the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { b.a(this, null, { com.bytedance.sdk.commonsdk.biz.proguard.ml.a_2(viewModelStore) }, NewHomeViewModel::class, null) }
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(getLifecycleObserver())
        lifecycle.addObserver(vipObserver)
        // The view model's load coroutine fills the hot labels through this reference; data
        // arriving before it is set leaves them unfilled.
        viewModel.fragment = this
        binding.root.setOnTouchListener(a_2(this))
        topBar?.setTitle("")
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
        val aitool = viewModel.aitools[index]
        val msg = Bundle()
        msg.putInt("type", 1)
        msg.putString("title", aitool.name)
        msg.putString("content", aitool.description)
        msg.putString("id", aitool.id)
        // Opens the tool page only after the access check passes
        com.bytedance.sdk.commonsdk.biz.proguard.tf.a_2.a(requireActivity(), getLifecycleObserver(), vipObserver, false) {
            // The tool page opens only when the callback reports true.
            if (it) {
                Navigator(this).apply { bundle = msg }.startFragment(AiToolFragment::class.java)
            }
        }
    }
}
