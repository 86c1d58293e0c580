/*
 * Home screen fragment that binds its layout to ExHomeViewModel, starts a content load whose
 * result goes to prompt-delivery callbacks, and routes taps on the search button, search icon and
 * robot view to other fragments or the VIP tool page. Login and VIP result observers are built
 * lazily from the activity's result registry and added to the fragment lifecycle before any click
 * can use them. The cached user is pushed into userLiveData during setup and again on every
 * resume. A Rebound spring, created once the planet view has laid out, scales either the search
 * button or the planet view depending on searchMode.
 */
package com.dalvedor.miaisearch.module.main

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.exhome.*
import com.bytedance.sdk.commonsdk.biz.proguard.toolpage.ToolPageOpener
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.module.main.category.PromptCategoryFragment
import com.dalvedor.miaisearch.module.main.list.ToolSeaListFragment
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.facebook.rebound.SpringUtil
import com.dalvedor.miaisearch.databinding.FragmentExHomeBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p

/**
 * 首页
 */
class ExHomeFragment : MYBaseFragment<FragmentExHomeBinding, ExHomeViewModel>() {

    override val viewModel by viewModel<ExHomeViewModel>()

    /**
     * Built only on first access to value, which happens in onActivityCreated, with
     * DialogConfigurator as the configuration lambda.
     */
    val bindDialog = lazy {
        com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder.build(DialogConfigurator)
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached; it is first touched
     * in onActivityCreated, when the activity exists.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    // 为 true 时弹簧动画缩放搜索按钮，否则缩放星球视图
    var searchMode = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)

        topBar?.setTitle("")

        bindDialog.value.l(this)
        binding.root.post(HomeTask(this, 0))
        viewModel.execute { viewModel.loadContentSuspend() }
            .onSuccess { deliverPrompts(TagsLoadedCallback(this), it) }
            .onError { deliverNoPrompts(TagsLoadedCallback(this), it) }
        binding.homeIcVip.setOnClickListener {
            ToolPageOpener.open(requireActivity(), loginObserver, vipObserver, false, VipCheckCallback(this))
        }
        binding.searchBtn.setOnClickListener { Navigator(this).startFragment(ToolSeaListFragment::class.java) }
        binding.searchIcon.setOnClickListener { Navigator(this).startFragment(ToolSeaListFragment::class.java) }
        binding.robot.setOnClickListener { Navigator(this).startFragment(PromptCategoryFragment::class.java) }

        // 刷新用户信息，成功或失败都交给回调
        val callback: (User?) -> Unit = { user -> viewModel.userLiveData.value = user }
        val task = viewModel.execute { AhzyAccountManager.getCachedUser(viewModel.app) }
        task.onSuccess { callback(it) }
        task.onError { callback(null) }

        // 视图布局完成后再创建弹簧
        binding.soulPlanetView.post { spring.value }

    }

    override fun onResume() {
        super.onResume()
        // Reads the cache synchronously, so coming back from the login or VIP screens shows the
        // latest cached user without waiting for an async fetch.
        viewModel.userLiveData.value = AhzyAccountManager.getCachedUser(viewModel.app)

        // Nothing here sets the icon back to VISIBLE, so once either check passes the icon stays
        // hidden for this view.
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
    private val springSystem = SpringSystem.create()
    /**
     * searchMode is read on every update, so changing it mid-animation moves the scaling to the
     * other view.
     */
    private val springListener = object : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring?) {
            spring ?: return
            val currentValue = spring.currentValue
            // 把弹簧当前值从 0..1.1 映射到 0..1.1
            val scaleValue = SpringUtil.mapValueFromRangeToRange(currentValue, 0.0, 1.1, 0.0, 1.1).toFloat()
            com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger.log("onSpringUpdate value: $scaleValue")
            if (searchMode) {
                binding.searchBtn.scaleX = scaleValue
                binding.searchBtn.scaleY = scaleValue
            } else {
                // The offset keeps the planet slightly larger, e.g. a spring value of 1.0 scales
                // it to 1.1 and 0.0 to 0.1.
                val planetScale = scaleValue + 0.1f
                binding.soulPlanetView.scaleX = planetScale
                binding.soulPlanetView.scaleY = planetScale
            }
        }
    }
    /**
     * Lazy so the spring and its single listener are created once, from the post in
     * onActivityCreated; tension 100 with friction 4 lets the scale overshoot and oscillate before
     * it settles.
     */
    val spring = lazy {
        val newSpring = springSystem.createSpring()
        newSpring.springConfig = SpringConfig.fromOrigamiTensionAndFriction(100.0, 4.0)
        newSpring.addListener(springListener)
        newSpring
    }

}
