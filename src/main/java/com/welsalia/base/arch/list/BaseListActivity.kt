/*
 * Wires a list activity to its BaseListViewModel. The first RecyclerView found under the binding's
 * root gets a linear layout manager and the adapter. The first SwipeRefreshLayout asks the view
 * model to refresh. The view model's refreshing flag and list data are observed with the activity
 * as lifecycle owner. When the view model loads automatically, the first fetch starts once the
 * views are set up.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.sdk.commonsdk.biz.proguard.listbase.ListActivityObserver
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** List page as an activity: the first RecyclerView shows [getAdapter], the first SwipeRefreshLayout refreshes it. */
abstract class BaseListActivity<T> : BaseVMActivity() {

    var refreshLayout: SwipeRefreshLayout? = null

    abstract fun getAdapter(): CommonAdapter<T>

    abstract val viewModel: BaseListViewModel<T>

    override fun createViewModel(): BaseViewModel? = viewModel

    override fun getLayoutId(): Int = com.welsalia.base.R.layout.base_fragment_list

    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {
        val root = mDataBind.root
        findView(root, RecyclerView::class.java)?.apply {
            layoutManager = LinearLayoutManager(this@BaseListActivity)
            adapter = getAdapter()
        }
        refreshLayout = findView(root, SwipeRefreshLayout::class.java)?.apply {
            setOnRefreshListener {
                // A refresh the view model refuses (canRefresh is false, by default while a load
                // runs) stops the spinner at once; otherwise it would keep turning.
                if (viewModel.canRefresh()) viewModel.refresh() else isRefreshing = false
            }
        }
        viewModel.refreshingLiveData.observe(this) { refreshLayout?.isRefreshing = it }
        (viewModel as BaseListViewModel<Any>).listLiveData.observe(this, ListActivityObserver(this as BaseListActivity<Any>))
        if (viewModel.isAutoLoad()) viewModel.fetch()
    }
}
