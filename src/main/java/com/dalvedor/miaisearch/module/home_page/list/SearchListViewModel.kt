/*
 * Loads the hot-search list and turns each entry into a Search made of its position, its word and
 * a search url built from that word. The list view model base calls loadData and passes the rows
 * to the list page.
 */
package com.dalvedor.miaisearch.module.home_page.list

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.dalvedor.miaisearch.data.bean.Search
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel
import java.net.URLEncoder

class SearchListViewModel(app: Application, val hotSearchApi: HotSearchApi) :
    MYBaseListViewModel<Search>(app) {

    override suspend fun loadData(): ArrayList<Search> {
        // At most six entries, fresh on every load.
        val results = ArrayList<Search>()
        // If realtime is null, no entries are returned.
        val response = hotSearchApi.getHotSearch().data.realtime

        // 如果响应不为空，更新结果
            response?.let { searches ->
                for (realtime in searches) {
                    // Entries after the sixth are still visited but are not added.
                    if (results.size < 6) {
                        results.add(
                            Search(
                                realtime.realpos,
                                realtime.word,
                                "https://s.weibo.com/weibo?q=" + (URLEncoder.encode(
                                    realtime.word,
                                    "utf-8"
                                )) + "&Refer=top"
                            )
                        )
                    }
                }
            }
        return results
    }

    override fun onPageCleared() {
    }
}
