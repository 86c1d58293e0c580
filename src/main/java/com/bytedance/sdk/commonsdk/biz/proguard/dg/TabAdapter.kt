/*
 * Sets up a BaseTabHelper for three tabs, home, planet and mine. The title, normal-icon and
 * selected-icon arrays share index order, and there is also a highlight color. The init block
 * hands the host, manager and activity to the base class, selects tab 0 and registers a
 * TabChangeListener built from this helper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dg

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bytedance.sdk.commonsdk.biz.proguard.tab.BaseTabHelper
import com.bytedance.sdk.commonsdk.biz.proguard.tab.TabChangeListener
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity

class TabAdapter(
    tabHost: StableFragmentTabHost?,
    fragmentManager: FragmentManager?,
    context: HomeTabActivity
) : BaseTabHelper() {
    /**
     * ARGB hex, so alpha FF makes the color fully opaque.
     */
    val highlightColor = Color.parseColor("#FFDCFB8A")
    val titleIds = arrayOf(
        R.string.tab_home,
        R.string.tab_planet,
        R.string.tab_mine
    )
    val normalIcons = arrayOf(
        R.drawable.ic_tab_home,
        R.drawable.ic_tab_planet,
        R.drawable.ic_tab_mine
    )
    val selectedIcons = arrayOf(
        R.drawable.ic_tab_home_selected,
        R.drawable.ic_tab_planet_selected,
        R.drawable.ic_tab_mine_selected
    )

    init {
        // A null tab host or fragment manager throws NullPointerException here.
        super.tabHost = tabHost!!
        super.fragmentManager = fragmentManager!!
        super.activity = context
        super.selectedTab = 0
        super.previousTab = 0
        super.tabChangeListener = TabChangeListener(this)
    }
}
