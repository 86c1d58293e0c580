/*
 * Flattens the grouped reply of getAiPlanetTypes into one list of ToolSearch items. Each entry in
 * every group's content is copied field by field into a new ToolSearch and appended to the shared
 * results list. loadData returns that list, and loadMore does nothing.
 */
package com.dalvedor.miaisearch.module.main.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.dalvedor.miaisearch.data.bean.ToolSearch
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel

class ToolSeaListViewModel(
    app: Application,
    private val api: AiSearchApi
) : MYBaseListViewModel<ToolSearch>(app) {

    override fun loadMore() {
    }

    val results = arrayListOf<ToolSearch>()

    val searchKeyword = MutableLiveData<String>("")
    val isEmpty = MutableLiveData<Boolean>(false)

    override suspend fun loadData(): List<ToolSearch> {
        // Clearing first keeps repeated loads from stacking duplicates. The returned list is this
        // same results instance, not a copy.
        results.clear()
        // When data is null the loop is skipped and an empty list is returned.
        api.getAiPlanetTypes().data?.forEach {
            it.content.forEach { entry ->
                val tool = ToolSearch(
                    id = entry?.id,
                    logo = entry?.logo,
                    name = entry?.name,
                    description = entry?.description,
                )

                results.add(tool)
            }
        }
        return results
    }
}
