/*
 * Runs one of several UI actions chosen by type. Type 0 sets up the home fragment's insets and its
 * scroll-driven collapse, 1 invokes a lambda, 2 collapses a Toolbar's action view, and any other
 * value hands data to g.r. The data must match the type, because each branch casts it and a
 * mismatch throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.screen.DimensionUtils
import com.dalvedor.miaisearch.databinding.FragmentExHomeBinding
import com.dalvedor.miaisearch.module.main.ExHomeFragment
import kotlin.jvm.internal.Ref

/**
 * 首页任务，type 为 0 时用于初始化首页
 * */
class HomeTask(val data: Any, val type: Int): Runnable {
    /**
     * A bare listener always gets type 1.
     */
    constructor(listener: () -> Unit) : this(listener, 1)
    override fun run() {
        when (type) {
            0 -> {
                val fragment = data as ExHomeFragment
                val topBarHeight = DimensionUtils.getStatusBarHeight(fragment.requireContext())
                val topSlogon = DimensionUtils.dp2px(fragment.requireContext(),10)
                val toolbarExtra = DimensionUtils.dp2px(fragment.requireContext(), 50)
                val searchBtnRightMargin = DimensionUtils.dp2px(fragment.requireContext(), 15)

                // The layout is padded below the status bar, and the real toolbar and planet view
                // are pushed down to match, the planet by an extra 50dp.
                fragment.binding.coordinatorLayout.setPadding(0, topBarHeight, 0, 0)

                fragment.binding.realToolBar.layoutParams =
                    (fragment.binding.realToolBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, topBarHeight, 0, 0)
                    }

                fragment.binding.soulPlanetView.scaleX = 1.1f
                fragment.binding.soulPlanetView.scaleY = 1.1f

                fragment.binding.soulPlanetView.layoutParams =
                    (fragment.binding.soulPlanetView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, topBarHeight + toolbarExtra, 0, 0)
                    }

                val fakeToolbar = fragment.binding.fakeToolbar

                val planetHeight = DimensionUtils.getDisplayMetrics(fragment.requireContext()).widthPixels
                AppLogger.log("listenTopScroll planetHeight: ${planetHeight}")

                // These measured sizes are 0 until the views have been laid out, so this branch
                // needs to run after layout.
                val originalHeight = fragment.binding.searchBtn.height
                val toolbarHeight = DimensionUtils.dp2px(fragment.requireContext(), 55)
                val searchBtnTopMargin = DimensionUtils.dp2px(fragment.requireContext(), 5)

                val originalWidth = fragment.binding.searchBtn.width
                // This is the width the button must gain to span the screen minus 30dp at full
                // collapse. On a 1080px screen where 30dp is 90px, a 300px button needs 690.
                val targetWidth =
                    (DimensionUtils.getDisplayMetrics(fragment.requireContext()).widthPixels - DimensionUtils.dp2px(
                        fragment.requireContext(), 30
                    )) - originalWidth
                // This is the scroll distance over which the listener's scale rises from 0 to 1.
                val realPlanetHeight = DimensionUtils.dp2px(fragment.requireContext(), 55) + fragment.binding.soulPlanetView.height
                // The flag starts false, so the first offset change is applied.
                val skipFlag = Ref.BooleanRef()
                fragment.binding.appBarLayout.addOnOffsetChangedListener(
                    AppBarOffsetListener(
                        skipFlag,
                        realPlanetHeight,
                        fragment,
                        planetHeight,
                        searchBtnTopMargin,
                        toolbarExtra,
                        toolbarHeight,
                        topSlogon,
                        topSlogon,
                        searchBtnRightMargin,
                        originalHeight,
                        toolbarHeight - originalHeight,
                        originalWidth,
                        targetWidth
                    )
                )
            }

            1 -> {
                (data as () -> Unit).invoke()
            }
            2 -> {
                (data as Toolbar).collapseActionView()
            }
            else -> {
                com.anythink.core.common.q.a.g.r(data as com.anythink.core.common.q.a.g)
            }
        }

    }
}
