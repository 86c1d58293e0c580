/*
 * Produces the flat list for the AI tool page with one call to getAiPlanetTypes, then one Aitool
 * per content entry. Items are ordered by type and then by entry, and null entries become an
 * Aitool with all fields null.
 */
package com.dalvedor.miaisearch.module.main.list

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.dalvedor.miaisearch.data.bean.Aitool
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel

class AiToolListViewModel(app: Application, private val mainApi: AiSearchApi) :
    MYBaseListViewModel<Aitool>(app) {
    /**
     * loadData returns this same instance, so a reference kept by a caller changes on the next
     * load.
     */
    val tools = ArrayList<Aitool>()

    override suspend fun loadData(): List<Aitool> {
        // Cleared before the request, so reloads do not duplicate entries and a failing request
        // leaves the list empty.
        tools.clear()


        // 调用 getAiPlanetTypes() 函数获取 AI 星球信息
        val aiPlanet = mainApi.getAiPlanetTypes()

        // 遍历 AI 星球信息中的数据列表
        aiPlanet.data.forEach { planetType ->
            // 遍历每条数据中的内容列表
            planetType.content.forEach { content ->
                val aitool = Aitool(
                    id = content?.id,
                    logo = content?.logo,
                    name = content?.name,
                    description = content?.description
                )



                // 将转换后的 Aitool 对象添加到工具列表中
                tools.add(aitool)

            }
        }

        return tools

    }

    override fun onPageCleared() {}
}
