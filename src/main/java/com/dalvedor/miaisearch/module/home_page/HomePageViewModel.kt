/*
 * Holds the home screen's state: the selected pager index, the cached user read once at
 * construction, and a plain list of hot-search items. update() calls the hot-search API, and on
 * success it rebuilds the list as Search entries, each linking to a search page for its word. A
 * null response empties the list. Words are form-encoded as UTF-8, so "a b" becomes q=a+b.
 */
package com.dalvedor.miaisearch.module.home_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.data.bean.Search
import com.dalvedor.miaisearch.module.base.MYBaseViewModel
import java.net.URLEncoder

// 首页ViewModel，管理搜索列表数据及页面交互状态
class HomePageViewModel(
    app: Application,
    hotSearchApi: HotSearchApi
) : MYBaseViewModel(app) {

    // 构造函数注入API接口实例
    val api = hotSearchApi

    // 当前页面索引，用于ViewPager的页码管理，默认0
    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)

    // 热搜列表数据，存储从API获取到的搜索项
    val searchList = arrayListOf<Search>()

    // 当前登录用户信息，使用LiveData方便观察变化
    val user: MutableLiveData<User> = MutableLiveData(AhzyAccountManager.getCachedUser(app))

    /**
     * 更新热搜列表数据，通过API请求获取最新数据
     */
    fun update() {
        // 请求热搜接口
        val task = execute { api.getHotSearch() }
        // Each load replaces searchList; it notifies no observer.
        task.onSuccess { response ->
            searchList.clear()
            // 遍历返回的热搜数据，添加到searchList列表中
            response?.data?.realtime?.forEach { realtime ->
                searchList.add(Search(realtime.realpos, realtime.word, "https://s.weibo.com/weibo?q=${
                    URLEncoder.encode(realtime.word, "utf-8")}&Refer=top"))
            }
        }
        // On failure the previous list is kept unchanged, and only the error is logged with a
        // gethot: prefix.
        task.onError {
            AppLogger.log("gethot:$it")
        }
    }
}
