/*
 * Logs each tab change. It copies the tab host's current tab index, read through the activity's
 * FragmentTabHomeBinding, into activity.tabIndex.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dg

import com.bytedance.sdk.commonsdk.biz.proguard.hometab.TabChangedCallback
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.dalvedor.miaisearch.databinding.FragmentTabHomeBinding
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity

class TabChangeListener(
    val activity: HomeTabActivity
) : TabChangedCallback {
    override fun onTabChanged(tabId: String?) {
        AppLogger
            .log(
                "onTabChanged() called with: tabId = [${tabId}]"
            )
        activity.tabIndex = activity.getBinding<FragmentTabHomeBinding>().tabhost.currentTab
    }
}
