/*
 * Serves as a Gson ObjectConstructor and as a refresh listener, depending on what target holds.
 * construct() builds an instance of a Class without calling any constructor. onRefresh() starts a
 * refresh of a list activity or stops its spinner. Each method casts target to its own expected
 * type and fails with ClassCastException if target holds the other kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.factory

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welsalia.base.arch.list.BaseListActivity
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.ObjectConstructor

// Holds either a Class to allocate, or a list activity to refresh.
class ClassInstanceFactory(@JvmField val target: Any) : ObjectConstructor<Any?>, SwipeRefreshLayout.OnRefreshListener {
    override fun construct(): Any? {
        val clazz = target as Class<*>
        try {
            // Gson's UnsafeAllocator skips constructors, so fields keep their JVM defaults and
            // Kotlin initializers do not run.
            return UnsafeAllocator.INSTANCE.newInstance(clazz)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $clazz. " +
                        ("Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."),
                e
            )
        }
    }

    /**
     * When the view model refuses a refresh, the spinner is cleared so it does not keep spinning;
     * a null refreshLayout is skipped.
     */
    override fun onRefresh() {
        val activity: BaseListActivity<*> = target as BaseListActivity<*>
        if (activity.viewModel.canRefresh()) {
            activity.viewModel.refresh()
        } else {
            activity.refreshLayout?.isRefreshing = false
        }
    }
}
