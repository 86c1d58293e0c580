/*
 * Opens VipFragment through Navigator when the check reports true; false leaves the screen
 * unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.module.main.ExHomeFragment
import com.dalvedor.miaisearch.module.mine.vip.VipFragment

class VipCheckCallback(private val fragment: ExHomeFragment) : (Boolean) -> Unit {
    override fun invoke(hasMembership: Boolean) {
        if (hasMembership) {
            Navigator(fragment).startFragment(VipFragment::class.java)
        }
    }
}
