package com.bytedance.sdk.commonsdk.biz.proguard.c4

import com.dalvedor.miaisearch.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** List adapters of the framework. */
object ListAdapters {
    /**
     * An adapter of [layoutId] whose items bind as viewModel and get the page as their
     * onItemClickListener; a tap on the row itself goes to the page too.
     */
    @JvmStatic
    fun <T> clickableRows(page: CommonAdapter.OnItemClickListener<T>, layoutId: Int): CommonAdapter<T> =
        object : CommonAdapter<T>(clickVariableId = BR.onItemClickListener, onItemClickListener = page, itemListener = RowClick(page)) {
            override fun getLayoutId(): Int = layoutId
        }

    private class RowClick<T>(private val page: CommonAdapter.OnItemClickListener<T>) : CommonAdapter.OnItemBindListener<T> {
        override fun onBindItem(itemView: android.view.View, view: android.view.View, t: T, position: Int) {
            itemView.setOnClickListener { page.onItemClick(itemView, it, t, position) }
        }
    }
}
