/*
 * Declares Retrofit suspend endpoints for the AI search screens: the free-use count, the AiPlanet
 * types, a paged list of hot-mark prompts, and one tool's ToolInf details looked up by id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import retrofit2.http.GET
import retrofit2.http.Query
import com.bytedance.sdk.commonsdk.biz.proguard.typeref.ResponseFlag
import com.dalvedor.miaisearch.data.bean.extra.AiPlanet
import com.dalvedor.miaisearch.data.bean.extra.Prompt
import com.dalvedor.miaisearch.data.bean.freecount.FreeCount
import com.dalvedor.miaisearch.data.bean.resp.CommonListResp
import com.dalvedor.miaisearch.data.bean.tooldetail.ToolInf

interface AiSearchApi {
    @ResponseFlag
    @GET("/ai/app/chat_gpt/count/aiSearch")
    suspend fun getFreeCount(): FreeCount

    @ResponseFlag
    @GET("ai/app/chak/aiSearch/type")
    suspend fun getAiPlanetTypes(): AiPlanet

    @GET("/star/chak/tool/app/hot_mark")
    suspend fun getHotMarks(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): CommonListResp<Prompt>

    @ResponseFlag
    @GET("/ai/app/chak/aiSearch/tool")
    suspend fun getToolDetail(
        @Query("id") toolId: String
    ): ToolInf
}
