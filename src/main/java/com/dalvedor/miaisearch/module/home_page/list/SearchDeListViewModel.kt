/*
 * Supplies past search words to the search screen and tracks the free searches left. loadData
 * reads all SearchDeDataBean rows and returns them newest timestamp first. When constructed, it
 * takes one of three paths. In one, it sends a request whose result goes to FreeCountUpdater on
 * success or to RequestErrorHandler on failure. In the other two, it only sets a fixed hint. The
 * fragment and layout read freeCount and hint as LiveData.
 */
package com.dalvedor.miaisearch.module.home_page.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.FreeCountUpdater
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.RequestErrorHandler
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.SearchRefreshCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.data.bean.SearchDe
import com.dalvedor.miaisearch.data.bean.SearchDeDataBean
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel
import org.litepal.LitePal
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p

class SearchDeListViewModel(
    app: Application,
    val mainApi: AiSearchApi
) : MYBaseListViewModel<SearchDe>(app) {

    /**
     * Starts as "0" and stays that way until one of the init branches, or the handling of the
     * request result, sets it.
     */
    val hint = MutableLiveData("0")

    /**
     * Starts at 3, so until a request result arrives, onItemClick treats the user as having 3 free
     * searches.
     */
    val freeCount = MutableLiveData<Int>(3)

    init {


        // Only the first matching branch runs. In the first branch freeCount stays 3 and the hint
        // is cleared; a normal user gets the server's count.
        when {
            com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c() -> {
                hint.value = ""
            }

            // The request is made only when this check is false.
            !p.O(app) -> {
                // The request runs inside execute, so its result arrives later through the success
                // or error callback, not during init.
                val task = execute {
                    SearchRefreshCoroutine.refresh(this@SearchDeListViewModel)
                }
                task.onSuccess {
                    FreeCountUpdater.update(this, it)
                }
                task.onError {
                    RequestErrorHandler.handle(it)
                }
            }

            else -> {
                // freeCount is never changed in this branch and stays 3.
                hint.value = "会员搜索不限次数"
            }

        }
    }


    override suspend fun loadData(): List<SearchDe> {
        val rows = LitePal.findAll(SearchDeDataBean::class.java)

        val searchDes: MutableList<SearchDe> = mutableListOf()

        rows.forEach {

            searchDes.add(
                SearchDe(it.timestamp, it.word)
            )
        }
        // Sorting ascending and then reversing gives newest first. For example, timestamps 5, 9
        // and 7 sort to 5, 7, 9 and end up as 9, 7, 5.
        return searchDes.sortedWith(TimestampComparator()).reversed().toList()
    }

    override fun onPageCleared() {
    }

    // 自定义比较器
    class TimestampComparator : Comparator<SearchDe> {
        /**
         * Only the timestamp is compared, so two words with the same timestamp count as equal, and
         * their relative order is whatever the sort leaves.
         */
        override fun compare(a: SearchDe, b: SearchDe): Int {

            return compareValues(a.timestamp, b.timestamp)
        }
    }

}
