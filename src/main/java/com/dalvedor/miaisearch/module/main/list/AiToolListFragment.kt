package com.dalvedor.miaisearch.module.main.list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.commonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.hg.AiToolListOpener
import com.bytedance.sdk.commonsdk.biz.proguard.resolver.ViewModelResolver
import com.bytedance.sdk.commonsdk.biz.proguard.toolpage.ToolPageOpener
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ViewModelStoreHolder
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.Aitool
import com.dalvedor.miaisearch.module.base.MYBaseListFragment

class AiToolListFragment :
    MYBaseListFragment<Aitool, AiToolListViewModel>() {

    // 从当前 Fragment 的 ViewModelStore 获取 ViewModel
    private val viewModel: AiToolListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            this,
            null,
            { ViewModelStoreHolder(viewModelStore) },
            AiToolListViewModel::class,
            null
        )
    }
    private val adapter = commonAdapter<Aitool>(R.layout.item_aitool)
    /**
     * Lazy because requireActivity() throws before the fragment is attached. First use is in
     * onActivityCreated, when an activity is present.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    } // 登录的观察者
    private val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    } // vip的观察者

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        viewModel.loadData()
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
        // The tool page reads these keys. The search list sends the same keys with type 1.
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

    /**
     * No pull-to-refresh. The list is loaded once, in onActivityCreated.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getListViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getListAdapter(): CommonAdapter<Aitool> {
        return adapter
    }
}
