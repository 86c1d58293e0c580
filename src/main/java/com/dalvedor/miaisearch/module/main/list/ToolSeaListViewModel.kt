package com.dalvedor.miaisearch.module.main.list

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bytedance.sdk.commonsdk.biz.proguard.api.a_2
import com.dalvedor.miaisearch.data.bean.ToolSearch
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel

class ToolSeaListViewModel(
    app: Application,
    private val api: a_2
) : MYBaseListViewModel(app) {

    override fun loadMore() {
    }

    private val results = arrayListOf<ToolSearch>()

    val searchKeyword = MutableLiveData<String>("")
    val isLoading = MutableLiveData<Boolean>(false)

    override suspend fun loadData(): List<ToolSearch> {
        // A null data list gives no items; each group's content entries are flattened, in order,
        // into one list.
        api.d().data?.forEach {
            it.content.forEach { result ->
                val content = ToolSearch(
                    id = result?.id,
                    logo = result?.logo,
                    name = result?.name,
                    desc = result?.description,
                )

                results.add(content)
            }
        }
        return results
    }
}
