/*
 * When invoked, marks its position in the activity's tabLoaded array as true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dg

import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity

class TabSelectAction(
    private val activity: HomeTabActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.tabLoaded[position] = true
    }
}
