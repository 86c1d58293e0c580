/*
 * Shows the stored history records as a clickable list with load-more turned off, so the whole
 * table is one page. A tap on a row's delete view removes that record from the LitePal table by
 * its timestamp and reloads the list. A tap anywhere else opens SearchShowFragment with the
 * record's title and content. The rows come from HistoryListViewModel, and the fragment asks it to
 * reload on every resume, so changes made on other screens show up on return.
 */
package com.dalvedor.miaisearch.module.home_page.list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.c4.ListAdapters
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromFragment
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.ClearHistoryDialogConfigurer
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.History
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.databinding.HistoryFragmentListBinding
import com.dalvedor.miaisearch.module.base.MYBaseListFragment
import com.dalvedor.miaisearch.module.home_page.show.SearchShowFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class HistoryListFragment : MYBaseListFragment<HistoryFragmentListBinding, HistoryListViewModel, History>() {

    override val viewModel by viewModel<HistoryListViewModel>()
    private val pageAdapter: CommonAdapter<History> = ListAdapters.clickableRows(this, R.layout.item_history)

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getLayoutId(): Int = R.layout.history_fragment_list

    /**
     * item 点击事件，view为点击的view
     */
    override fun onItemClick(itemView: View, view: View, history: History, position: Int) {
        // The delete button and the rest of the row report through this one callback, and the id
        // of the clicked view decides which branch runs.
        if (view.id== R.id.list_item_delete)  {
            // The condition is built by joining strings, so a timestamp of 1234 gives
            // "timestamp=1234". Every stored row with that same timestamp is deleted together.
            LitePal.deleteAll(
                HistoryDataBean::class.java,
                "timestamp=" + history.timestamp
            )
            // The list is reloaded from the table instead of being edited in the adapter, so what
            // is shown always matches what is stored.
            viewModel.refresh()
        }else{
            // Title and content are passed in the bundle under these keys, and the record is not
            // read again from the database.
            val bundle = Bundle()
            bundle.putString("title", history.title)
            bundle.putString("content", history.content)
            val navigator = Navigator(this)
            navigator.bundle = bundle
            Navigator.startFragment(navigator, SearchShowFragment::class.java)
        }
    }

    override fun getAdapter(): CommonAdapter<History> {
        return pageAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lifecycle owner lets LiveData bound in the layout update the views. The page and
        // viewModel values are the variables the layout binds to.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        // "Clear all" asks in a dialog first.
        binding.root.findViewById<View>(R.id.clear)?.setOnClickListener { com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder.build(ClearHistoryDialogConfigurer).l(this) }

        // 展示广告
        showAdSwitcherFromFragment("inter_history_ad")
    }

    /**
     * Reloading here also covers rows removed through the clear dialog and changes made while the
     * detail screen was open.
     */
    override fun onResume() {
        viewModel.refresh()
        super.onResume()
    }
}
