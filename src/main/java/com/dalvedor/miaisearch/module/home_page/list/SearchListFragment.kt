/*
 * Shows hot-search entries from SearchListViewModel as clickable rows and opens the tapped entry's
 * url in a browser. Koin supplies the view model, and overrides give the base list fragment its
 * adapter, layout, layout manager and paging mode. onActivityCreated binds the page and view model
 * into the layout, starts the first load, then puts a two-column grid on the recycler view.
 */
package com.dalvedor.miaisearch.module.home_page.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.c4.ListAdapters
import com.bytedance.sdk.commonsdk.biz.proguard.toast.showToast
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.Search
import com.dalvedor.miaisearch.databinding.SearchFragmentListBinding
import com.dalvedor.miaisearch.module.base.MYBaseListFragment

class SearchListFragment : MYBaseListFragment<SearchFragmentListBinding, SearchListViewModel, Search>() {
    override val viewModel: SearchListViewModel by viewModel()
    /**
     * One adapter, created with the fragment, is handed out by getAdapter, and row taps come back
     * through onItemClick.
     */
    private val adapter = ListAdapters.clickableRows(this, R.layout.item_search)

    override fun getAdapter() = adapter

    override fun onItemClick(itemView: View, view: View, search: Search, position: Int) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            // With the BROWSABLE category, only activities that accept links opened from a browser
            // can match the intent.
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            browserIntent.setData(Uri.parse(search.url))
            startActivity(browserIntent)
        } catch (e: Exception) {
            // startActivity throws ActivityNotFoundException when nothing can handle the intent;
            // this catch shows a toast saying no browser is installed.
            showToast("当前手机未安装浏览器")
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        viewModel.refresh()
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

    }
    /**
     * 允许网格加载更多吗？
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }
    override fun getLayoutId(): Int = R.layout.search_fragment_list
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }
}
