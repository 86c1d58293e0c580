package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.arch.PageState
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType
import kotlinx.coroutines.launch

/**
 * View model of a list page: loads pages of [pageSize] items with [loadData], keeps them in
 * [listLiveData] and reports each load through the page state and [refreshingLiveData].
 */
abstract class BaseListViewModel<T>(app: Application?) : BaseViewModel(app) {

    @JvmField
    var isLoading = false

    /** Index of the page to load next, from 1. */
    var pageIndex = 1

    /** Number of items already loaded, where the next page starts. */
    var startIndex = 0

    /** Whether the last page has been loaded. */
    var isNoMore = false

    open val pageSize: Int = 20

    val listLiveData = MutableLiveData<List<T>>()

    val refreshingLiveData = MutableLiveData<Boolean>()

    private val items = ArrayList<T>()

    /** Loads the page at [pageIndex] / [startIndex]. */
    abstract suspend fun loadData(): List<T>

    /** A list that loads all its items at once has no further pages. */
    open fun isLoadOnce(): Boolean = false

    /** Whether the list loads when its page opens. */
    open fun isAutoLoad(): Boolean = true

    /** Called when a refresh empties the list. */
    open fun onPageCleared() {}

    open fun canRefresh(): Boolean = !isLoading

    suspend fun fetchData(): List<T> = loadData()

    fun fetch() = load(LoadType.FETCH)

    fun refresh() = load(LoadType.REFRESH)

    open fun loadMore() {
        if (!isLoading && !isNoMore && !isLoadOnce()) load(LoadType.MORE)
    }

    private fun load(loadType: LoadType) {
        if (loadType != LoadType.MORE) {
            pageIndex = 1
            startIndex = 0
            isNoMore = false
        }
        isLoading = true
        getPageStateLiveData().value = PageState(
            if (loadType == LoadType.REFRESH) PageStateType.NORMAL else PageStateType.LOADING
        ).apply { this.loadType = loadType }
        if (loadType == LoadType.REFRESH) refreshingLiveData.value = true
        scope.launch {
            val result = runCatching { fetchData() }
            isLoading = false
            refreshingLiveData.value = false
            result.onSuccess { page ->
                if (loadType != LoadType.MORE) {
                    items.clear()
                    onPageCleared()
                }
                items.addAll(page)
                pageIndex++
                startIndex = items.size
                isNoMore = isLoadOnce() || page.size < pageSize
                listLiveData.value = ArrayList(items)
                getPageStateLiveData().value = PageState(PageStateType.NORMAL).apply { this.loadType = loadType }
            }
            result.onFailure { e ->
                getPageStateLiveData().value = PageState(PageStateType.ERROR, e).apply {
                    this.loadType = loadType
                    message = e.message
                }
            }
        }
    }
}
