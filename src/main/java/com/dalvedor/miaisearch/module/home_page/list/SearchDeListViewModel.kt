package com.dalvedor.miaisearch.module.home_page.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p
import com.dalvedor.miaisearch.data.bean.SearchDe
import com.dalvedor.miaisearch.data.bean.SearchDeDataBean
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel
import org.litepal.LitePal

class SearchDeListViewModel(
    app: Application,
    val mainApi: com.bytedance.sdk.commonsdk.biz.proguard.vf.a_2
) : MYBaseListViewModel<SearchDe>(app) {

    val hint = MutableLiveData("0")

    val freeCount = MutableLiveData<Int>(3)

    init {


        // Only the first matching branch runs. In the first branch freeCount stays 3 and the hint
        // is cleared.
        when {
            com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c() -> {
                hint.value = ""
            }

            !p.O(getContext()) -> {
                // freeCount - 1 is computed once, at construction, so each new view model ends at
                // 2 on success. On error nothing changes and the count stays 3.
                val task = execute {
                    freeCount.value!! - 1
                }
                task.onSuccess {
                    freeCount.value = it
                }
                task.onError {
                }
            }

            else -> {
                hint.value = "会员搜索不限次数"
            }

        }
    }


    override suspend fun loadData(): List<SearchDe> {
        val findAll = LitePal.findAll(SearchDeDataBean::class.java)

        val map: MutableList<SearchDe> = mutableListOf()

        findAll.forEach {

            map.add(
                SearchDe(it.timestamp, it.word)
            )
        }
        // Ascending sort, then reversal, gives newest first.
        return map.sortedWith(TimestampComparator()).reversed().toList()
    }

    override fun onPageCleared() {
    }

    // 自定义比较器
    class TimestampComparator : Comparator<SearchDe> {
        override fun compare(a: SearchDe, b: SearchDe): Int {

            // compareValues avoids the overflow that subtracting two Long timestamps could cause.
            return compareValues(a.timestamp, b.timestamp)
        }
    }

}
