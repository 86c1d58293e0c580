/*
 * Drives the home screen's collapse animation from AppBarLayout offsets: a collapse fraction
 * stretches the fake toolbar, moves the search icon and grows the search button, while the planet
 * view fades and shrinks. Reaching full collapse or full expansion flips the fragment's searchMode
 * and pulses its spring. A shared BooleanRef makes each applied call skip the one after it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.google.android.material.appbar.AppBarLayout
import com.dalvedor.miaisearch.module.main.ExHomeFragment
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppBarOffsetListener(
    private val skipFlag: Ref.BooleanRef,
    private val scrollRange: Int,
    private val fragment: ExHomeFragment,
    private val planetOffset: Int,
    private val searchBtnTopMargin: Int,
    private val toolbarExtra: Int,
    private val fakeToolbarBase: Int,
    private val fakeToolbarExtra: Int,
    private val searchIconRightMargin: Int,
    private val searchBtnRightMargin: Int,
    private val searchBtnBaseHeight: Int,
    private val searchBtnHeightDelta: Int,
    private val searchBtnBaseWidth: Int,
    private val searchBtnWidthDelta: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The flag is set at the end of every applied pass, so each second callback only clears it
        // and returns.
        if (skipFlag.element) {
            skipFlag.element = false
            return
        }

        // This is the collapse fraction, clamped at 1. With scrollRange 400, an offset of -100
        // gives 0.25 and -500 gives 1.
        val scale = min(1f, (-verticalOffset).toFloat() / scrollRange)
        val fakeToolbar = fragment.binding.fakeToolbar
        fakeToolbar.layoutParams =
            fakeToolbar.layoutParams.apply {
                height = ((fakeToolbarBase + toolbarExtra + fakeToolbarExtra) * scale).toInt()
            }

        // This is 1 at offset 0 and falls as the bar collapses. With planetOffset 1000, an offset
        // of -250 gives 0.75; past -1000 it turns negative and the view is hidden.
        val planetAlpha = (verticalOffset + planetOffset) / planetOffset.toFloat()
        AppLogger.log("listenTopScroll, scale: $scale, planetScale: $planetAlpha")

        if (planetAlpha <= 0) {
            fragment.binding.soulPlanetView.visibility = View.GONE
        } else {
            fragment.binding.soulPlanetView.visibility = View.VISIBLE
        }
        fragment.binding.soulPlanetView.alpha = planetAlpha

        fragment.binding.soulPlanetView.pivotY = 0f
        fragment.binding.soulPlanetView.scaleX = 1.1f * planetAlpha
        fragment.binding.soulPlanetView.scaleY = 1.1f * planetAlpha

        // Only a fully expanded bar leaves search mode. The spring goes to 1.1, then back to 1.0
        // after 200 ms.
        if (planetAlpha == 1f && fragment.searchMode) {
            fragment.launch {
                fragment.searchMode = false
                fragment.spring.value.setEndValue(1.1) // 放大, 拉近
                delay(200)
                fragment.spring.value.setEndValue(1.0)
            }
        }

        fragment.binding.searchIcon.layoutParams =
            (fragment.binding.searchIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, (searchIconRightMargin * scale).toInt(), 0)
            }

        fragment.binding.searchBtn.layoutParams =
            (fragment.binding.searchBtn.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    0,
                    searchBtnTopMargin + (toolbarExtra * scale).toInt(),
                    searchBtnRightMargin,
                    0
                )
                // HomeTask passes a delta of toolbarHeight minus the original height, so at scale
                // 1 the button is exactly toolbarHeight tall.
                height = (searchBtnBaseHeight + (searchBtnHeightDelta * scale)).toInt()
                width = (searchBtnBaseWidth + scale * searchBtnWidthDelta).toInt()
            }

        // The searchMode check stops the pulse from being relaunched while the bar stays fully
        // collapsed.
        if (scale == 1f && !fragment.searchMode) {
            fragment.launch {
                fragment.searchMode = true
                fragment.spring.value.setEndValue(1.1)
                delay(200)
                fragment.spring.value.setEndValue(1.0)
            }
        }

        skipFlag.element = true
    }
}
