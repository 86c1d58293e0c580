/*
 * Shows Aitool items from AiToolListViewModel in a list that cannot be pulled to refresh. When an
 * item is tapped, it passes the item's name, description and id in a Bundle to ToolPageOpener. Two
 * observers, one for login results and one for VIP results, are created lazily from the activity's
 * result registry and added to the fragment lifecycle in onActivityCreated. Every open call is
 * handed those same instances, so clicks reuse the registered observers.
 */
package com.dalvedor.miaisearch.module.main.list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.dalvedor.miaisearch.databinding.AitoolFragmentListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.commonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.hg.AiToolListOpener
import com.bytedance.sdk.commonsdk.biz.proguard.toolpage.ToolPageOpener
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.Aitool
import com.dalvedor.miaisearch.module.base.MYBaseListFragment

class AiToolListFragment :
    MYBaseListFragment<AitoolFragmentListBinding, AiToolListViewModel, Aitool>() {

    // 从当前 Fragment 的 ViewModelStore 获取 ViewModel
    override val viewModel: AiToolListViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.aitool_fragment_list
    private val adapter = commonAdapter<Aitool>(R.layout.item_aitool)
    /**
     * Lazy because requireActivity() throws IllegalStateException while the fragment is not
     * attached, and it is not attached when fields are initialized.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    } // 登录的观察者
    private val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    } // vip的观察者

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding LiveData to the view lifecycle stops updates once the view is destroyed, even if
        // the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        this.topBar?.setTitle("")
        // 添加生命周期观察
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: Aitool,
        position: Int
    ) {
        // type is always 1 here. title, content and id come straight from the item and may be
        // null, which putString stores as is.
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("title", item.name)
            putString("content", item.description)
            putString("id", item.id)
        }
        ToolPageOpener.open(
            rootActivity = requireActivity(),
            loginResultLauncherLifecycleObserver = loginObserver,
            vipResultLauncherLifecycleObserver = vipObserver,
            requireVipToAccess = false,
            opener = AiToolListOpener(this, bundle)
        )
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    fun getListViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getAdapter(): CommonAdapter<Aitool> {
        return adapter
    }
}
