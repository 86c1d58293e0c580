package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.bytedance.sdk.commonsdk.biz.proguard.pm.f
import com.bytedance.sdk.commonsdk.biz.proguard.typeref.ResponseFlag
import com.dalvedor.miaisearch.data.bean.searchhot.SearchHot

interface HotSearchApi {
    /**
     * Carries ResponseFlag, like every AiSearchApi call except getHotMarks.
     */
    @ResponseFlag
    @f("/ajax/side/hotSearch")
    suspend fun getHotSearch(): SearchHot
}
