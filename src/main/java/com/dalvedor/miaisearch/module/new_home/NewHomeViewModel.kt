/*
 * Loads the home page's tool list and keeps the search button's label. At construction a coroutine
 * fetches tool types, flattens them into aitools, shuffles it and asks any attached fragment to
 * redraw its hot labels. The fragment calls refreshButtonState on each resume, which writes
 * buttonText, the label the fragment observes.
 */
package com.dalvedor.miaisearch.module.new_home

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.data.bean.Aitool
import com.dalvedor.miaisearch.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p

class NewHomeViewModel(
    app: Application,
    private val ahzyApi: AiSearchApi,
    private val mainApi: AiSearchApi
) : MYBaseViewModel(app) {
    /**
     * Null until the fragment's onActivityCreated assigns it, and again once its view is destroyed.
     */
    var fragment: NewHomeFragment? = null
    /**
     * Filled once by the init coroutine and empty until that request ends, so readers index it
     * with getOrNull.
     */
    val aitools = ArrayList<Aitool>()

    val title = MutableLiveData("")
    val inputText = MutableLiveData("")
    val buttonText = MutableLiveData("0")
    val freeCount = MutableLiveData(1)


    init {
        viewModelScope.launch {
            val homeAitools = ahzyApi.getAiPlanetTypes()
            homeAitools.data.forEach {
                // Each item of every type's content becomes one Aitool; a null item gives an
                // Aitool of nulls.
                it.content.forEach { content ->
                    aitools.add(
                        Aitool(
                            content?.id,
                            content?.logo,
                            content?.name,
                            content?.description
                        )
                    )
                }
            }
            // Random order, so the hot labels do not follow the server's order.
            aitools.shuffle()

            // Null when no view is attached; the fragment then reads aitools itself when its next
            // view is created.
            fragment?.showHotTools()
        }
    }

    fun refreshButtonState() {
        if (com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c()){
            buttonText.value = "确认生成"
            return
        }

        if (p.O(app)) {
            buttonText.value = "确认生成(会员不限次数)"
        } else {
            val coroutine = execute {
                com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context.getSharedPreferences("file", Context.MODE_PRIVATE).run {
                    edit().apply()
                    // An absent key reads as the full limit: with a limit of 5 the label shows
                    // 5/5.
                    getInt("freeCount", MyApplication.freeCountLimit)
                }
            }
            coroutine.onSuccess {
                buttonText.value = "确认生成(免费次数:${it}/${MyApplication.freeCountLimit})"
                freeCount.value = it
            }
            // A failure is only logged, and buttonText keeps its previous value.
            coroutine.onError {
                com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger.log("requestToolDetail error: ${it.stackTraceToString()}")
            }
        }
    }
}
