/*
 * Casts a Mine page of any type arguments to the typed form that the update check and
 * MinePermissionCheck take; updateCheckBlock ignores extra and returns a coroutine block.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.j4

import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.commonsdk.biz.proguard.mine.MinePermissionCheck
import com.bytedance.sdk.commonsdk.biz.proguard.mine.checkUpdateOnStart
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import kotlinx.coroutines.CoroutineScope

// The Mine page's update check and its VIP check.

@Suppress("UNCHECKED_CAST")
fun updateCheckBlock(fragment: AhzyMineFragment<*, *>, extra: Any?): suspend CoroutineScope.() -> Unit =
    { checkUpdateOnStart(fragment as AhzyMineFragment<ViewBinding, AhzyMineViewModel>) }

/**
 * The generic cast is unchecked, so a mismatched binding or view model fails only where it is
 * used.
 */
@Suppress("UNCHECKED_CAST")
fun b(fragment: AhzyMineFragment<*, *>) = MinePermissionCheck(fragment as AhzyMineFragment<ViewBinding, AhzyMineViewModel>)
