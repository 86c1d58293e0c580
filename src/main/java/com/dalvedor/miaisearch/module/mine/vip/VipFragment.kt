/*
 * Supplies only the view model, created lazily from the activity's application; everything else
 * comes from AhzyVipFragment.
 */
package com.dalvedor.miaisearch.module.mine.vip

import com.dalvedor.miaisearch.databinding.FragmentVipBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment

/** The VIP page of the app. */
class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    override val viewModel: VipViewModel by lazy { VipViewModel(requireActivity().application) }
}
