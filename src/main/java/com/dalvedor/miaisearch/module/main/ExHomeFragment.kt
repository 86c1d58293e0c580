package com.dalvedor.miaisearch.module.main

import android.os.Bundle
import android.view.Choreographer
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p
import com.dalvedor.miaisearch.databinding.FragmentExHomeBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页
 */
class ExHomeFragment : MYBaseFragment<FragmentExHomeBinding, ExHomeViewModel>() {

    override val viewModel by viewModel<ExHomeViewModel>()

    private val bindDialog by lazy {
        com.bytedance.sdk.commonsdk.biz.proguard.ei.b.a(DialogConfigurator)
    }

    /**
     * Lazy because requireActivity() throws before attachment; it is first used in
     * onActivityCreated.
     */
    private val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    // 为 true 时弹簧动画缩放搜索按钮，否则缩放星球视图
    var searchMode = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // The binding observes LiveData only while the view exists, not for the whole fragment
        // lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        lifecycle.addObserver(lifecycleObserver)
        lifecycle.addObserver(vipObserver)

        topBar?.setTitle("")

        // Shown on every activity creation, and DialogConfigurator makes it non-cancellable.
        bindDialog.l(this)

        // 刷新用户信息，成功或失败都交给回调
        val callback: (User?) -> Unit = { user -> viewModel.userLiveData.value = user }
        // Runs asynchronously. A failure sets null, so observers must handle a missing user.
        val task = viewModel.execute { p.m(viewModel.app) }
        task.onSuccess { callback(it) }
        task.onError { callback(null) }

        // 视图布局完成后再创建弹簧
        binding.soulPlanetView.post { spring }

    }

    override fun onResume() {
        super.onResume()
        // Read again synchronously on each resume, replacing any value the refresh task set.
        viewModel.userLiveData.value = p.m(viewModel.app)

        // This only hides the icon; nothing here makes it visible again.
        if (p.O(requireContext()) || com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c()) {
            binding.homeIcVip.visibility = View.GONE
        }
    }

    /**
     * define springSystem and spring used for animation.
     * springSystem is a system that can run multiple springs.
     * spring is a single spring that can be animated.
     * springListener is a listener that can listen to spring's update.
     */
    private val springSystem = com.bytedance.sdk.commonsdk.biz.proguard.dj.b(
        com.bytedance.sdk.commonsdk.biz.proguard.dj.a_2(Choreographer.getInstance())
    )
    private val springListener = object : com.bytedance.sdk.commonsdk.biz.proguard.ej.a_2 {
        override fun a(spring: com.bytedance.sdk.commonsdk.biz.proguard.ej.b?) {
            spring ?: return
            val currentValue = spring.c_3.a
            // 把弹簧当前值从 0..1.1 映射到 0..1.1
            val scaleValue = ((currentValue - 0.0) / 1.1 * 1.1 + 0.0).toFloat()
            com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger.log("onSpringUpdate value: $scaleValue")
            // searchMode is read on every update, so changing it mid-animation moves the effect to
            // the other view.
            if (searchMode) {
                binding.searchBtn.scaleX = scaleValue
                binding.searchBtn.scaleY = scaleValue
            } else {
                // The planet stays 0.1 larger: a spring value of 0.9 scales it to 1.0.
                val planetScale = scaleValue + 0.1f
                binding.soulPlanetView.scaleX = planetScale
                binding.soulPlanetView.scaleY = planetScale
            }
        }
    }
    /**
     * Created on first access, from the post in onActivityCreated. Registering a second spring
     * under the same id throws.
     */
    private val spring by lazy {
        val newSpring = com.bytedance.sdk.commonsdk.biz.proguard.ej.b(springSystem)
        val springs = springSystem.a
        val id = newSpring.b
        if (springs.containsKey(id)) {
            throw IllegalArgumentException("spring is already registered")
        }
        springs.put(id, newSpring)
        newSpring.a = com.bytedance.sdk.commonsdk.biz.proguard.ej.c.a(100.0, 4.0)
        if (springListener == null) {
            throw IllegalArgumentException("newListener is required")
        }
        newSpring.i.add(springListener)
        newSpring
    }

}
