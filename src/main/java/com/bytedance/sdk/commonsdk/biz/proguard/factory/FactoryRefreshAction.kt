/*
 * Serves as a Gson ObjectConstructor and as a refresh listener, depending on the two values it
 * holds. construct() asks the InstanceCreator for an instance of the stored Type. onRefresh()
 * treats the same values as a list fragment and its SwipeRefreshLayout.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.factory

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welsalia.base.arch.list.BaseListFragment
import com.google.gson.InstanceCreator

import java.lang.reflect.Type
import com.google.gson.internal.ObjectConstructor

// Holds either an InstanceCreator with its Type, or a list fragment with its refresh layout.
class FactoryRefreshAction(
    @JvmField val creator: Any,
    @JvmField val type: Any
) : ObjectConstructor<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun construct(): Any? {
        return (creator as InstanceCreator<*>).createInstance(type as Type)
    }

    override fun onRefresh() {
        val fragment: BaseListFragment<*, *> = creator as BaseListFragment<*, *>
        val swipeRefreshLayout: SwipeRefreshLayout = type as SwipeRefreshLayout
        // While a load is running, no second one starts, and the spinner that the swipe started is
        // turned off.
        if (!fragment.viewModel.isLoading) {
            fragment.viewModel.refresh()
        } else {
            swipeRefreshLayout.isRefreshing = false
        }
    }
}
