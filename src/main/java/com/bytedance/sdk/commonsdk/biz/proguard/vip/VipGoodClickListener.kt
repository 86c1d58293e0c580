/*
 * Makes the clicked product the single selected entry in the VIP list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter

class VipGoodClickListener(val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) : CommonAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // Items that are not a GoodInfoWrap throw ClassCastException here.
        val wrap = item as GoodInfoWrap
        // The old selection is cleared before it is replaced, so only one wrap keeps select true;
        // clicking the already selected item clears it and then sets it again.
        fragment.getViewModel().selectedGoodInfo.value?.select?.set(false)
        fragment.getViewModel().selectedGoodInfo.value = wrap
        wrap.select.set(true)
    }
}
