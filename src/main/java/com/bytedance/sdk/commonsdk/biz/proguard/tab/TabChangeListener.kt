/*
 * On each tab change, marks the current tab as selected and the previous one as not. It swaps icon
 * resources when selected icons exist and tints the icons otherwise, then forwards the id to the
 * optional callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tab

import android.widget.TabHost
import com.bytedance.sdk.commonsdk.biz.proguard.dg.TabAdapter

/**
 * 选择的标签改变回调
 */
class TabChangeListener(
    val tabs: TabAdapter
) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String) {
        val tabHost = tabs.tabHost
        when {
            tabs.selectedIcons != null && tabs.selectedIcons?.isNotEmpty() == true -> {
                val current = tabHost.currentTab
                val previous = tabs.previousTab
                tabs.setTabIcon(current, true)
                if (previous != current) tabs.setTabIcon(previous, false)
            }
            tabs.normalIcons?.isNotEmpty() == true -> {
                val current = tabHost.currentTab
                val previous = tabs.previousTab
                tabs.setTabIconTint(current, true)
                if (previous != current) tabs.setTabIconTint(previous, false)
            }
        }
        tabs.tabChangedCallback?.onTabChanged(tabId)
        // This must run after the icon updates, because they read previousTab as the tab to
        // un-highlight.
        tabs.previousTab = tabHost.currentTab
    }
}
