package com.bytedance.sdk.commonsdk.biz.proguard.dg

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bytedance.sdk.commonsdk.biz.proguard.tab.BaseTabHelper
import com.bytedance.sdk.commonsdk.biz.proguard.tab.TabChangeListener
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity

class TabAdapter(
    tabHost: StableFragmentTabHost?,
    fragmentManager: FragmentManager?,
    context: HomeTabActivity
) : BaseTabHelper() {
    val highlightColor = Color.parseColor("#FFDCFB8A")
    /**
     * titleIds, normalIcons and selectedIcons run in parallel: index i of each describes tab i.
     */
    val titleIds = arrayOf(
        2131821216,
        2131821217,
        2131821215
    )
    val normalIcons = arrayOf(
        2131166423,
        2131166421,
        2131166425
    )
    val selectedIcons = arrayOf(
        2131166424,
        2131166422,
        2131166426
    )

    init {
        // A null tabHost or fragmentManager fails here with NullPointerException.
        super.tabHost = tabHost!!
        super.fragmentManager = fragmentManager!!
        super.activity = context
        // Both start at tab 0, the first entry in each array.
        super.selectedTab = 0
        super.previousTab = 0
        super.tabChangeListener = TabChangeListener(this)
    }
}
