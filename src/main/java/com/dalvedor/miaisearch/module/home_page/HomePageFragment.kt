/*
 * Shows the home screen: a ViewPager with two child pages (hot-search list first, search history
 * second), a VIP icon and an offline tip. onActivityCreated does the setup once. It binds the page
 * and view model, starts the hot-search load, registers the login and VIP result observers, and
 * wires the pager. onResume re-checks the icon and network visibility each time the page returns.
 * Page changes flow one way, from the pager into the view model's pageIndex.
 */
package com.dalvedor.miaisearch.module.home_page

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.dg.AlterDialogConfig
import com.dalvedor.miaisearch.databinding.FragmentHomePageBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import com.dalvedor.miaisearch.module.home_page.list.HistoryListFragment
import com.dalvedor.miaisearch.module.home_page.list.SearchListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p

// 主页Fragment，展示搜索和热搜列表页面
// 该文件包含视图数据绑定、初始化控制、状态管理等逻辑
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    /**
     * 视图绑定和初始化方法
     * 设置视图模型、数据绑定、顶部标题栏及页面滑动监听
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 绑定页面变量
        binding.page = this
        // 绑定视图模型
        binding.viewModel = viewModel
        // 设置生命周期所有者为当前Fragment
        binding.lifecycleOwner = this
        // 设置顶部标题栏为空
        topBar?.setTitle("")
        // 更新热搜数据
        viewModel.update()
        // 添加登录及会员观察者
        lifecycle.addObserver(loginObserver)
        // Both observers are added after the fragment is attached, so their lazy initializers can
        // safely call requireActivity(). The login one is reached through its delegated property,
        // and the VIP one by reading the Lazy directly.
        lifecycle.addObserver(vipObserverLazy.value)
        // 设置ViewPager预加载页数
        binding.viewPager.offscreenPageLimit = 2
        // 构造ViewPager适配器，管理搜索列表和历史列表
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 gives the hot-search list and any other position gives the history list.
            // Both are built by class name through the child manager's fragment factory, so the
            // state adapter can recreate them and restore their saved state. With two pages, an
            // offscreen limit of 2 keeps both alive, and the behavior flag lets only the visible
            // one reach resumed.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    // 第一个页面为热搜列表
                    childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, SearchListFragment::class.java.name)
                } else {
                    // 第二个页面为搜索历史列表
                    val historyList = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, HistoryListFragment::class.java.name)
                    // The history page always gets a non-null, empty arguments bundle, while the
                    // hot-search page gets none.
                    historyList.arguments = Bundle()
                    historyList
                }
            }

            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
            }
        }
        // 添加页面切换监听，设置页码值
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The listener is attached after the adapter, and pageIndex starts at 0, which matches
            // the first page before any swipe. Swiping to history sets it to 1.
            override fun onPageSelected(position: Int) {
                viewModel.pageIndex.value = position
            }
        })
        // 满足开关条件时显示 ai_algorithm_warning 对应的提示弹窗
        if (AdStatusGate.isAuditing() || AdStatusGate.isOperationEnabled("ai_algorithm_warning")) {
            // This check runs again every time this callback runs, so a recreated view evaluates
            // the condition anew.
            com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder.build(AlterDialogConfig).l(this)
        }
    }

    /**
     * 页面恢复时执行，更新VIP状态和网络状态提示
     */
    override fun onResume() {
        super.onResume()
        // 处理VIP按钮相关UI
        if (p.O(requireContext()).not()) {
            if (a_2.c()) {
                binding.homeIcVip.isVisible = false
            }
        } else {
            binding.homeIcVip.isVisible = false
        }
        // 获取网络管理器，判断网络连接状态
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // A null active network, missing capabilities, or a network without the internet
        // capability all give false. The check runs only on resume, so changes while the page
        // stays resumed leave the tip as it was.
        val isNetValid = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        // 未联网时显示提示，联网时隐藏
        if (isNetValid.not()) {
            binding.tips.visibility = View.VISIBLE
        } else {
            binding.tips.visibility = View.GONE
        }
    }

    /**
     * 登录框注册
     */
    private val loginObserverLazy = lazy {
        // Deferred because requireActivity() throws while the fragment is unattached, as it is
        // when its fields are initialized.
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    private val loginObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver by loginObserverLazy

    /**
     * 会员界面注册
     */
    private val vipObserverLazy = lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    // 以当前页面参数作为构造参数获取视图模型
    override val viewModel: HomePageViewModel by viewModel { parametersOf(arguments) }


}
