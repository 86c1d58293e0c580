/*
 * Enables the list's pull-to-refresh only while the header's app bar is fully expanded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import com.welsalia.base.arch.BaseListWithHeaderFragment
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(
    @JvmField val fragment: BaseListWithHeaderFragment<*>
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * AppBarLayout reports 0 when expanded and a negative offset while collapsing, so any upward
     * scroll turns refresh off.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh only while the app bar is fully expanded
        fragment.binding.refreshLayoutView.isEnabled = verticalOffset >= 0
    }
}
