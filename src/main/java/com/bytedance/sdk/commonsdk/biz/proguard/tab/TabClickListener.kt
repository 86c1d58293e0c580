/*
 * Click handler for one tab of the home activity. It posts an EventBus reselect event when this
 * tab is already current. It may request an inter-tab ad through the activity while that tab's
 * tabLoaded entry is false. It then switches the tab host to this tab.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tab

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.common.ObjectHolder
import com.bytedance.sdk.commonsdk.biz.proguard.dg.TabAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.dg.TabSelectAction
import com.bytedance.sdk.commonsdk.biz.proguard.event.TabReselectedEvent
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromActivity
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.databinding.FragmentTabHomeBinding
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity

class TabClickListener(val host: ObjectHolder, val tabIndex: Int, val tabs: TabAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        // host.value must hold a HomeTabActivity, otherwise the cast throws ClassCastException.
        val activity = host.value as HomeTabActivity
        val currentTab = (activity.binding() as FragmentTabHomeBinding).tabhost.currentTab
        // Clicking the tab that is already shown posts a reselect event
        if (currentTab == tabIndex) {
            org.greenrobot.eventbus.EventBus.getDefault().post(TabReselectedEvent(tabIndex))
        }

        val interTabAdEnabled = activity.interTabAdEnabled
        val interTabAdId = activity.interTabAdId

        if (interTabAdEnabled) {
            if (!activity.tabLoaded[tabIndex]) {
                if (tabIndex == 0) {
                    MyApplication.homeTabFlag = false
                }
                activity.showAdSwitcherFromActivity(interTabAdId, TabSelectAction(activity, tabIndex))
            }
        }

        // The switch happens here at once, whether or not an ad was requested above.
        tabs.tabHost.currentTab = tabIndex

    }
}
