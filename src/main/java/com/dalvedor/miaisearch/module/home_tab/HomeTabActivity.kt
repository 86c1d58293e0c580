package com.dalvedor.miaisearch.module.home_tab

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.bytedance.sdk.commonsdk.biz.proguard.common.ObjectHolder
import com.bytedance.sdk.commonsdk.biz.proguard.dg.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.dg.h
import com.bytedance.sdk.commonsdk.biz.proguard.dg.k
import com.bytedance.sdk.commonsdk.biz.proguard.ei.b
import com.bytedance.sdk.commonsdk.biz.proguard.kg.e
import com.bytedance.sdk.commonsdk.biz.proguard.sh.g
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.databinding.FragmentTabHomeBinding
import com.dalvedor.miaisearch.module.main.ExHomeFragment
import com.dalvedor.miaisearch.module.mine.MineFragment
import com.dalvedor.miaisearch.module.new_home.NewHomeFragment
import java.util.Calendar

/**
 * 主页，3 个 Tab。
 */
class HomeTabActivity : AhzyMainActivity() {

    /** 当前 Tab 索引 */
    var tabIndex = 0

    var tabHelper: k? = null

    /**
     * Created without locking on first access, so it must only be touched from the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.ol.a_2.a(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.ml.a_2(viewModelStore) },
            HomeTabViewModel::class,
            null
        ) as HomeTabViewModel
    }

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * 该 Activity 接入的广告位 id。
     */
    val interTabAdId = "inter_tab_ad"

    /**
     * 插屏广告总开关。
     */
    val interTabAdEnabled = true

    /** 每个 Tab 是否已经加载过 */
    val tabLoaded = mutableListOf(false, false, false)

    override fun onResume() {
        super.onResume()
        // This shows only once per set flag, and only while the first tab is current. Clearing the
        // flag afterwards stops repeat shows on later resumes.
        if (MyApplication.x && tabIndex == INITIAL_TAB) {
            e.b(this, "inter_home_ad", null, 14)
            MyApplication.x = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        g.f(this)
        (mDataBind as FragmentTabHomeBinding).lifecycleOwner = this
        // This guard keeps a repeated initView from adding the tabs twice.
        if (tabHelper == null) {
            //构造Tab对象
            k(
                (mDataBind as FragmentTabHomeBinding).tabhost, supportFragmentManager, this
            ).let { adapter ->
                adapter.a.setup(adapter.a.context, adapter.b)
                // The three tabs must stay in step with tabLoaded and the fragment array.
                for (i in 0..2) {
                    var tabIndicator: View? = null
                    // If both k and i are set, the indicator built from both wins. Otherwise
                    // whichever is non-null is used, or null if neither is. Each list is indexed
                    // by i, so it needs at least three entries.
                    if (adapter.k != null) {
                        tabIndicator = adapter.c(adapter.k!![i], null)
                    }
                    if (adapter.i != null) {
                        tabIndicator =
                            adapter.c(null, adapter.i!![i])
                    }
                    if (adapter.k != null && adapter.i != null) {
                        tabIndicator = adapter.c(
                            adapter.k!![i],
                            adapter.i!![i]
                        )
                    }

                    val tabSpec = adapter.a.newTabSpec(
                        i.toString()
                    ).setIndicator(tabIndicator)
                    // The order must match the tab index. The tag is the index as a string.
                    val clss = arrayOf<Class<*>>(
                        NewHomeFragment::class.java,
                        ExHomeFragment::class.java,
                        MineFragment::class.java
                    )[i]

                    //添加Tab，已挂载时先分离同 tag 的旧 Fragment
                    tabSpec.setContent(StableFragmentTabHost.TabFactory(adapter.a.mContext))
                    val tag = tabSpec.tag
                    val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                    // When the host is already attached, a fragment with the same tag may already
                    // exist, for example after recreation. It is detached so the tab host alone
                    // decides which fragment is attached.
                    if (adapter.a.mAttached) {
                        val fragment = adapter.a.mFragmentManager?.findFragmentByTag(tag)
                        tabInfo.fragment = fragment
                        if (fragment != null && !fragment.isDetached) {
                            val transaction = adapter.a.mFragmentManager!!.beginTransaction()
                            tabInfo.fragment!!.arguments = null
                            transaction.detach(tabInfo.fragment!!)
                            transaction.commit()
                        }
                    }
                    adapter.a.mTabs!!.add(tabInfo)
                    adapter.a.addTab(tabSpec)
                }

                //设置监听
                adapter.a.tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE)
                adapter.a.setOnTabChangedListener(adapter.f)
                val selectedTab = adapter.d
                adapter.a.setCurrentTab(selectedTab)

                // Selection styling uses a() only when j is empty and i is non-empty. Otherwise it
                // uses b().
                if (adapter.j == null || adapter.j!!.isEmpty()) {
                    if (adapter.i != null && adapter.i!!.isNotEmpty()) {
                        adapter.a(selectedTab, true)
                    }
                } else {
                    adapter.b(selectedTab, true)
                }
                adapter.g = a_2(this)
                val tabHostBridge = ObjectHolder(this)
                // Each tab view gets a listener carrying its own index.
                for (i in 0 until adapter.a.tabWidget.childCount) {
                    adapter.a.tabWidget.getChildTabViewAt(i)
                        .setOnClickListener(
                            com.bytedance.sdk.commonsdk.biz.proguard.y3.a_2(
                                tabHostBridge,
                                i,
                                adapter
                            )
                        )
                }
                tabHelper = adapter
            }
        }

        // 检测网络状态
        // 获取连接管理器
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // 获取当前活动网络
        val activeNetwork = connectivityManager.activeNetwork
        // 获取活动网络的网络能力
        val networkCapabilities = activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)
        }

        // 检查网络是否具备访问互联网的能力
        val isConnectedOrCanReachInternet = networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) ?: false

        // The dialog is shown when there is no active network, or that network lacks INTERNET
        // capability.
        if (!isConnectedOrCanReachInternet) {
            b.a(com.bytedance.sdk.commonsdk.biz.proguard.dg.e.n)
                .m(this)
        }

        // A missing or null "free_count" falls back to 3 free uses.
        val free = com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.e("free_count")?.toInt() ?: 3
        MyApplication.y = free

        //计数
        Calendar.getInstance().run {
            val cr = get(Calendar.DAY_OF_MONTH)
            val sp = com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                .getSharedPreferences("file", Context.MODE_PRIVATE)
            sp.edit().run {
                apply()
            }
            // DAY_OF_MONTH is 1..31, so the default 0 never matches and the first launch always
            // resets. Otherwise the reset happens whenever the day number differs from the stored
            // one.
            if (cr != sp.getInt("day", 0)) {
                com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                    .getSharedPreferences("file", Context.MODE_PRIVATE).edit().run {
                        apply()
                        putInt("day", cr)
                        apply()
                    }

                com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                    .getSharedPreferences("file", Context.MODE_PRIVATE).edit().run {
                        apply()
                        // This resets the stored freeCount to the configured daily allowance, from
                        // MyApplication.y set just above.
                        putInt("freeCount", MyApplication.y)
                        apply()
                    }
            }

            // The day is written on every call, so after initView the stored day always equals
            // today.
            com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                .getSharedPreferences("file", Context.MODE_PRIVATE).edit().run {
                    apply()
                    putInt("day", cr)
                    apply()
                }
        }

        // The dialog is shown if either check is true.
        if (com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c()
            || com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.a("ai_algorithm_warning")
        ) {
            b.a(h.n).m(this)
        }
    }
}
