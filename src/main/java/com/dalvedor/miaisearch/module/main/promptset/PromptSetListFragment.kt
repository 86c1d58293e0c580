/*
 * Shows PromptSet items through a CommonAdapter that inflates item_prompt_set, with swipe refresh
 * and load-more both turned off. Data is requested once, by calling refresh on the view model when
 * the activity is created. The view model comes lazily from Koin, and viewModel and
 * createViewModel hand out that one instance.
 */
package com.dalvedor.miaisearch.module.main.promptset

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.databinding.BaseFragmentListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.PromptSet
import com.dalvedor.miaisearch.module.base.MYBaseListFragment

class PromptSetListFragment : MYBaseListFragment<BaseFragmentListBinding, PromptSetListViewModel, PromptSet>() {

    /**
     * The unsynchronized lazy fetches the view model from Koin on first access and reuses it
     * afterwards.
     */
    private val mViewModel: PromptSetListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PromptSetListViewModel>()
    }
    override val viewModel get() = mViewModel

    /**
     * The BR ids are the data-binding variables the adapter fills for each item. The fragment
     * itself is passed as the item click listener, so taps reach onItemClick.
     */
    private val mAdapter = object : CommonAdapter<PromptSet>(
        ListHelper.getSimpleItemCallback(),
        BR.viewModel,
        BR.onItemClickListener,
        onItemClickListener = this
    ) {
        override fun getLayoutId(): Int {
            return R.layout.item_prompt_set
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    override fun onItemClick(itemView: View, view: View, promptSet: PromptSet, position: Int) {

    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tying the binding to the view lifecycle lets LiveData in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // This starts the load through the base class, which ends in the view model's loadData.
        mViewModel.refresh()
    }

    override fun getAdapter(): CommonAdapter<PromptSet> {
        return mAdapter
    }
}
