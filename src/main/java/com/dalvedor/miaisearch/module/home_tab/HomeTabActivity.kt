/*
 * Hosts a three-tab home screen and runs several start-up checks. initView builds the tab host
 * once and keeps the adapter in tabHelper, so later calls skip that setup. It then checks internet
 * capability, stores a free count in MyApplication, resets daily values in SharedPreferences when
 * the date changes, and may show a warning dialog. onResume shows an interstitial ad once, but
 * only while the app-wide pending flag is set and tabIndex is 0.
 */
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
import com.bytedance.sdk.commonsdk.biz.proguard.dg.AlterDialogConfig
import com.bytedance.sdk.commonsdk.biz.proguard.dg.NetworkErrorDialogConfig
import com.bytedance.sdk.commonsdk.biz.proguard.dg.TabAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.dg.TabChangeListener
import com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromActivity
import com.bytedance.sdk.commonsdk.biz.proguard.tab.TabClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.databinding.FragmentTabHomeBinding
import com.dalvedor.miaisearch.module.main.ExHomeFragment
import com.dalvedor.miaisearch.module.mine.MineFragment
import com.dalvedor.miaisearch.module.new_home.NewHomeFragment
import java.util.Calendar
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 主页，3 个 Tab。
 */
class HomeTabActivity : AhzyMainActivity() {

    /** 当前 Tab 索引 */
    var tabIndex = 0

    /**
     * Null until initView finishes building the tabs, so a non-null value means the tab host is
     * already set up and must not be rebuilt.
     */
    var tabHelper: TabAdapter? = null

    /**
     * Resolved through Koin against this activity's viewModelStore on first access.
     * LazyThreadSafetyMode.NONE skips locking, so this relies on being touched from a single
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            null,
            null,
            { ViewModelOwner(viewModelStore) },
            HomeTabViewModel::class,
            null
        )
    }

    companion object {
        /**
         * Index of the first tab, NewHomeFragment, which onResume compares with tabIndex.
         */
        const val INITIAL_TAB = 0
    }

    /**
     * Reading viewModel here forces the lazy Koin lookup, so the base class receives the
     * HomeTabViewModel instance.
     */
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
        // Both the app-wide flag and the initial tab are required; on any other tab the flag stays
        // set for a later resume.
        if (MyApplication.homeInterstitialPending && tabIndex == INITIAL_TAB) {
            showAdSwitcherFromActivity("inter_home_ad")
            // Cleared right after the call, so each time the flag is set the ad is requested at
            // most once.
            MyApplication.homeInterstitialPending = false
        }
    }

    /**
     * Tab setup runs only while tabHelper is null. The network check, free-count handling, daily
     * reset and warning check run on every call.
     */
    override fun initView(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        mDataBind.lifecycleOwner = this
        if (tabHelper == null) {
            //构造Tab对象
            TabAdapter(
                (mDataBind as FragmentTabHomeBinding).tabhost, supportFragmentManager, this
            ).let { adapter ->
                adapter.tabHost.setup(adapter.tabHost.context, adapter.fragmentManager)
                // Index i drives the tag, the indicator and the fragment class together, so 0..2
                // must match the three-entry fragment array.
                for (i in 0..2) {
                    var tabIndicator: View? = null
                    // If both titleIds and normalIcons are set, the indicator built from both wins.
                    // Otherwise whichever is non-null is used, or null if neither is. Each list is
                    // indexed by i, so it needs at least three entries.
                    if (adapter.titleIds != null) {
                        tabIndicator = adapter.createTabView(adapter.titleIds!![i], null)
                    }
                    if (adapter.normalIcons != null) {
                        tabIndicator =
                            adapter.createTabView(null, adapter.normalIcons!![i])
                    }
                    if (adapter.titleIds != null && adapter.normalIcons != null) {
                        tabIndicator = adapter.createTabView(
                            adapter.titleIds!![i],
                            adapter.normalIcons!![i]
                        )
                    }

                    // The tag is the index as text ("0", "1", "2"), which is also the key
                    // findFragmentByTag uses below.
                    val tabSpec = adapter.tabHost.newTabSpec(
                        i.toString()
                    ).setIndicator(tabIndicator)
                    // Tab order comes from this array: 0 is NewHomeFragment, 1 is ExHomeFragment
                    // and 2 is MineFragment. Adding a tab means extending this array, the loop
                    // bound and tabLoaded.
                    val fragmentClass = arrayOf<Class<*>>(
                        NewHomeFragment::class.java,
                        ExHomeFragment::class.java,
                        MineFragment::class.java
                    )[i]

                    //添加Tab，已挂载时先分离同 tag 的旧 Fragment
                    tabSpec.setContent(StableFragmentTabHost.TabFactory(adapter.tabHost.mContext))
                    val tag = tabSpec.tag
                    val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
                    // Runs only when the host is already attached. A fragment already registered
                    // under this tag is reused as tabInfo.fragment, and if still attached it is
                    // detached in its own committed transaction with its arguments cleared.
                    if (adapter.tabHost.mAttached) {
                        val fragment = adapter.tabHost.mFragmentManager?.findFragmentByTag(tag)
                        tabInfo.fragment = fragment
                        if (fragment != null && !fragment.isDetached) {
                            val transaction = adapter.tabHost.mFragmentManager!!.beginTransaction()
                            tabInfo.fragment!!.arguments = null
                            transaction.detach(tabInfo.fragment!!)
                            transaction.commit()
                        }
                    }
                    // The TabInfo is appended just before its spec, so position i in mTabs lines
                    // up with tab i in the host.
                    adapter.tabHost.mTabs!!.add(tabInfo)
                    adapter.tabHost.addTab(tabSpec)
                }

                //设置监听
                adapter.tabHost.tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE)
                adapter.tabHost.setOnTabChangedListener(adapter.tabChangeListener)
                val selectedTab = adapter.selectedTab
                // selectedTab comes from the adapter rather than INITIAL_TAB, and the icon styling
                // below uses the same index.
                adapter.tabHost.setCurrentTab(selectedTab)

                // Selection styling uses setTabIconTint() only when selectedIcons is empty and
                // normalIcons is non-empty. Otherwise it uses setTabIcon().
                if (adapter.selectedIcons == null || adapter.selectedIcons!!.isEmpty()) {
                    if (adapter.normalIcons != null && adapter.normalIcons!!.isNotEmpty()) {
                        adapter.setTabIconTint(selectedTab, true)
                    }
                } else {
                    adapter.setTabIcon(selectedTab, true)
                }
                // A callback bound to this activity is attached to the adapter in addition to the
                // host's tabChangeListener.
                adapter.tabChangedCallback = TabChangeListener(this)
                val tabHostBridge = ObjectHolder(this)
                for (i in 0 until adapter.tabHost.tabWidget.childCount) {
                    // Each tab view gets its own TabClickListener that carries its index, the
                    // adapter and a holder wrapping this activity. childCount is 3 here, one per
                    // tab added above.
                    adapter.tabHost.tabWidget.getChildTabViewAt(i)
                        .setOnClickListener(
                            TabClickListener(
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
            // With no active network this block is skipped, so networkCapabilities is null and the
            // elvis below yields false.
            connectivityManager.getNetworkCapabilities(it)
        }

        // 检查网络是否具备访问互联网的能力
        val isConnectedOrCanReachInternet = networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) ?: false

        // The dialog appears when there is no active network or it lacks NET_CAPABILITY_INTERNET,
        // which marks a network meant for internet use without proving it reaches it.
        if (!isConnectedOrCanReachInternet) {
            BindDialogBuilder.build(NetworkErrorDialogConfig)
                .m(this)
        }

        // If the lookup for "free_count" gives null, 3 is used; the value is then assigned to
        // MyApplication.y.
        val free = com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.e("free_count")?.toInt() ?: 3
        MyApplication.y = free

        //计数
        Calendar.getInstance().run {
            // Encodes the date as yyyymmdd, adding 1 because Calendar.MONTH is zero-based. For
            // example, month index 2 and day 5 give year*10000 + 3*100 + 5 = year*10000 + 305.
            val cr = get(Calendar.YEAR) * 10000 + (get(Calendar.MONTH) + 1) * 100 + get(Calendar.DAY_OF_MONTH)
            val sp = com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                .getSharedPreferences("file", Context.MODE_PRIVATE)
            sp.edit().run {
                apply()
            }
            // The whole date (yyyymmdd), so the default 0 never matches and the first launch always
            // resets. Otherwise the reset happens whenever the date differs from the stored one.
            if (cr != sp.getInt("day", 0)) {
                // On a new date, "day" and "freeCount" are both written to the same "file"
                // preferences, with freeCount taken from MyApplication.y as set just above.
                com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                    .getSharedPreferences("file", Context.MODE_PRIVATE).edit().run {
                        apply()
                        putInt("day", cr)
                        apply()
                    }

                com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                    .getSharedPreferences("file", Context.MODE_PRIVATE).edit().run {
                        apply()
                        putInt("freeCount", MyApplication.y)
                        apply()
                    }
            }

            // "day" is written with today's value whether or not the branch ran, so the next
            // launch compares against today.
            com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context
                .getSharedPreferences("file", Context.MODE_PRIVATE).edit().run {
                    apply()
                    putInt("day", cr)
                    apply()
                }
        }

        // Shows the AlterDialogConfig dialog when either check passes; the second one reads the
        // "ai_algorithm_warning" operation switch.
        if (com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c()
            || com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate.isOperationEnabled("ai_algorithm_warning")
        ) {
            BindDialogBuilder.build(AlterDialogConfig).m(this)
        }
    }
}
