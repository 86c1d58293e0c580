/*
 * Connects a list fragment's views to its BaseListViewModel. onViewCreated uses findView to look
 * up the first RecyclerView and SwipeRefreshLayout under the binding root. It gives the list its
 * layout manager and adapter, turns a scroll that reaches the bottom into loadMore, and turns a
 * pull into refresh. It then observes the view model's list and refreshing data with the view
 * lifecycle, and fetches only when no list is held yet, so a view rebuilt over the same view model
 * keeps its items. createPageAdapter builds an adapter from a layout id alone.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.sdk.commonsdk.biz.proguard.listbase.ListFragmentObserver
import com.bytedance.sdk.commonsdk.biz.proguard.listbase.ListFragmentRefreshObserver
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * List page: the first RecyclerView of its layout shows [getAdapter], the first
 * SwipeRefreshLayout refreshes it, and reaching the end loads the next page.
 */
abstract class BaseListFragment<VB : ViewDataBinding, T> : BaseVMFragment<VB>(), CommonAdapter.OnItemClickListener<T> {

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    var recyclerView: RecyclerView? = null

    abstract fun getAdapter(): CommonAdapter<T>

    abstract val viewModel: BaseListViewModel<T>

    override fun createViewModel(): BaseViewModel? = viewModel

    override fun getLayoutId(): Int = com.welsalia.base.R.layout.base_fragment_list

    open fun isSwipeRefreshEnabled(): Boolean = true

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.AUTO

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun onItemClick(itemView: View, view: View, t: T, position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.root
        recyclerView = findView(root, RecyclerView::class.java)?.apply {
            layoutManager = createLayoutManager()
            adapter = this@BaseListFragment.getAdapter()
            if (getLoadMoreType() != LoadMoreType.NONE) addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the bottom is reached. The base
                    // loadMore skips a call while a load runs or when no pages remain, so a burst
                    // of scroll events at the bottom starts at most one load.
                    if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
                }
            })
        }
        swipeRefreshLayout = findView(root, SwipeRefreshLayout::class.java)?.apply {
            isEnabled = isSwipeRefreshEnabled()
            // While a load runs no second refresh starts and the spinner stops.
            setOnRefreshListener {
                if (!viewModel.isLoading) viewModel.refresh() else isRefreshing = false
            }
        }
        // The casts to Any let observers typed for Any take this generic page; the element type is
        // not checked at run time.
        val self = this as BaseListFragment<*, Any>
        (viewModel as BaseListViewModel<Any>).listLiveData.observe(viewLifecycleOwner, ListFragmentObserver(self))
        viewModel.refreshingLiveData.observe(viewLifecycleOwner, ListFragmentRefreshObserver(self))
        if (viewModel.isAutoLoad() && viewModel.listLiveData.value == null) viewModel.fetch()
    }
}

/**
 * Searches depth-first, parent before children. It returns the view itself if it is of type,
 * otherwise the first match among its descendants in child order, or null when there is none.
 */
internal fun <V : View> findView(view: View, type: Class<V>): V? {
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
    return null
}

/** An adapter whose items are bound into [layoutId]; a click on an item goes to [listener]. */
fun <T> createPageAdapter(layoutId: Int, listener: CommonAdapter.OnItemClickListener<T>? = null): CommonAdapter<T> =
    object : CommonAdapter<T>(onItemClickListener = listener) {
        override fun getLayoutId(): Int = layoutId
    }
