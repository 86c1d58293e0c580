package com.bytedance.sdk.commonsdk.biz.proguard.arch

import com.welsalia.base.arch.BaseListWithHeaderFragment
import com.welsalia.base.databinding.FragmentBaseListWithHeaderBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(
    @JvmField val fragment: BaseListWithHeaderFragment<*>
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * The offset is 0 when fully expanded and negative while collapsing; appBarLayout is unused.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh only while the app bar is fully expanded
        (fragment.binding as FragmentBaseListWithHeaderBinding).refreshLayoutView.isEnabled = verticalOffset >= 0
    }
}
