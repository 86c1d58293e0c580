/*
 * Runs a local name search over viewModel.results. Each result is copied into a ToolSearch, the
 * list keeps those whose name contains searchKeyword, and the adapter shows that subset. The
 * filter runs once when the activity is created, using whatever keyword is already set. It runs
 * again after every edit of the search field, which also writes the keyword and the isEmpty flag
 * back to the ViewModel. Setup also registers the login and VIP result observers, binds the page
 * and ViewModel to the layout and requests the interstitial ad keyed inter_search_ad. Taps open
 * the tool page exactly as on the AI tool list.
 */
package com.dalvedor.miaisearch.module.main.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.miaisearch.databinding.ToolsearchFragmentListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromFragment
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.commonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.hg.AiToolListOpener
import com.bytedance.sdk.commonsdk.biz.proguard.toolpage.ToolPageOpener
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.ToolSearch
import com.dalvedor.miaisearch.module.base.MYBaseListFragment

class ToolSeaListFragment :
    MYBaseListFragment<ToolsearchFragmentListBinding, ToolSeaListViewModel, ToolSearch>() {

    // 从当前 Fragment 的 ViewModelStore 获取 ViewModel
    override val viewModel: ToolSeaListViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.toolsearch_fragment_list
    private val adapter = commonAdapter<ToolSearch>(R.layout.item_tool_search)
    /**
     * Lazy since requireActivity() throws until the fragment is attached.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    } // 登录的观察者
    private val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    } // vip的观察者

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
        binding.page = this
        binding.viewModel = viewModel

        this.topBar?.setTitle("")

        // Entries of results may be null. A null entry still yields a ToolSearch with all fields
        // null, which the name filter then drops.
        var allResults = ArrayList<ToolSearch>()
        for (result in viewModel.results) {
            allResults.add(
                ToolSearch(
                    id = result?.id, logo = result?.logo,
                    name = result?.name, description = result?.description
                )
            )
        }

        // The match is case-sensitive, a null name never matches, and !! throws if searchKeyword
        // holds null. With keyword "ch", the names "Chat", "search" and null keep only "search".
        // An empty keyword keeps every named item.
        var filteredResults = allResults.filter {
            it.name?.contains(viewModel.searchKeyword.value!!) == true

            // 返回 true 表示保留此项，返回 false 表示过滤掉
        }

        adapter.submitList(filteredResults)

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Written before filtering because the filter reads the keyword from the
                // ViewModel, not from s.
                viewModel.searchKeyword.value = binding.searchEt.text.toString()

               // Generic types are erased, so this cast only checks for CommonAdapter and throws
               // ClassCastException otherwise.
               val listAdapter = binding.recyclerView.adapter as CommonAdapter<ToolSearch>

                // Rebuilt from the full results on each edit, so deleting characters widens the
                // match again instead of narrowing the previous subset.
                var allResults = ArrayList<ToolSearch>()
                for (result in viewModel.results) {
                    allResults.add(
                        ToolSearch(
                            id = result?.id, logo = result?.logo,
                            name = result?.name, description = result?.description
                        )
                    )
                }

                var filteredResults = allResults.filter {
                    it.name?.contains(viewModel.searchKeyword.value!!) == true

                    // 返回 true 表示保留此项，返回 false 表示过滤掉
                }
                // isEmpty is true when no name contains the keyword.
                viewModel.isEmpty.value = filteredResults.isEmpty() // 过滤后的结果集是否为空
                listAdapter.submitList(filteredResults)


            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // 显示插屏广告
        showAdSwitcherFromFragment("inter_search_ad")

    }

    /**
     * Sends the same Bundle keys as the AI tool list, with type fixed at 1 and title, content and
     * id possibly null.
     */
    override fun onItemClick(
        itemView: View,
        view: View,
        item: ToolSearch,
        position: Int
    ) {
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
            opener = AiToolListOpener(fragment = this, bundle)
        )
        }

    override fun getAdapter(): CommonAdapter<ToolSearch> {
        return adapter
    }

    fun getListViewModel(): ToolSeaListViewModel {
        return viewModel
    }

}
