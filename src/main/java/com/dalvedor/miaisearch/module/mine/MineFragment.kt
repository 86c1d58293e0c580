/*
 * Shows tab three by inflating FragmentMineBinding itself, handing it this fragment and its view
 * model, and tying it to the view's lifecycle. Each onResume asks the view model to refresh. When
 * onUserNotEnabled is called, it opens VipFragment through Navigator.
 */
package com.dalvedor.miaisearch.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvedor.miaisearch.databinding.FragmentMineBinding
import com.welsalia.common.module.mine.AhzyMineFragment

/** Tab 3: the account, VIP state and the Mine rows, as FragmentMineBinding binds them. */
class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Created lazily from the activity's application on first read, so it must not be read before
     * the fragment is attached.
     */
    override val viewModel: MineViewModel by lazy { MineViewModel(requireActivity().application) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMineBinding.inflate(inflater, container, false).also {
            it.page = this
            it.viewModel = viewModel
            // Ties the binding's observation to the view's lifetime rather than the fragment's,
            // which can outlive its view.
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onUserNotEnabled() {
        com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator(this).startFragment(com.dalvedor.miaisearch.module.mine.vip.VipFragment::class.java)
    }
}
