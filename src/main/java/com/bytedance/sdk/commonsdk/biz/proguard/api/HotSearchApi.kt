/*
 * Declares one Retrofit suspend call that fetches the hot-search list as a SearchHot.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import retrofit2.http.GET
import com.bytedance.sdk.commonsdk.biz.proguard.typeref.ResponseFlag
import com.dalvedor.miaisearch.data.bean.searchhot.SearchHot

interface HotSearchApi {
    @ResponseFlag
    @GET("/ajax/side/hotSearch")
    suspend fun getHotSearch(): SearchHot
}
