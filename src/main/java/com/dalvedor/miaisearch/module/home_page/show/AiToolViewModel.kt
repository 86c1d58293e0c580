/*
 * Holds the AI tool page's state as LiveData bound by the layout. On creation it reads the tool
 * id, runs fetchToolDetail through execute and passes the result to applyToolDetail, or logs the
 * error. It then works out the generate button label for one of three cases: a shielded device, a
 * member, or a free user whose remaining count comes from shared preferences. The fragment sets
 * page and calls refreshGenerateState again after its view is ready.
 */
package com.dalvedor.miaisearch.module.home_page.show

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.applyToolDetail
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.fetchToolDetail
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.logToolDetailError
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.module.base.MYBaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

class AiToolViewModel(
    app: Application,
    val mainApi: AiSearchApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Null until AiToolFragment assigns it after view creation, so any use must handle null.
     */
    var page: AiToolFragment? = null

    val typingDots =
        MutableLiveData<String>("请输入您的问题")
    val answerText = MutableLiveData<String>("    ")
    val answerReady = MutableLiveData<Boolean>(false)

    val questionInput = MutableLiveData<String>("")
    val toolName = MutableLiveData<String>("")
    val toolId = MutableLiveData<String>("")
    val toolDescription = MutableLiveData<String>("")
    val toolCommand = MutableLiveData<String>("")
    val sampleQuestion = MutableLiveData<String>("")
    /**
     * Placeholder until refreshGenerateState sets the real label.
     */
    val generateButtonText = MutableLiveData<String>("0")
    /**
     * Stays 1 until a preference read succeeds. On shielded devices and for members it is never
     * updated.
     */
    val freeCount = MutableLiveData<Int>(1)

    init {
        // toolId becomes null if the bundle has no "id". It is set before the detail fetch starts.
        toolId.value = bundle.getString("id")
        val detailTask = execute { fetchToolDetail(this@AiToolViewModel) }
        detailTask.onSuccess {
            applyToolDetail(this, it)
        }
        detailTask.onError {
            logToolDetailError(it)
        }
        refreshGenerateState()
    }

    /**
     * Declared after init, so this property is not yet assigned while the init block runs.
     */
    val isTyping = MutableLiveData<Boolean>(false)

    fun refreshGenerateState() {
        // Shielded devices get the plain label and skip both the membership check and the
        // free-count read.
        if (AdStatusGate.isDeviceShielded()) {
            generateButtonText.value = "确认生成"
            return
        }
        //判断是否为会员
        val isVip = UserAccountManager.isUserEnabled(app)

        if (isVip) {
            generateButtonText.value = "确认生成(会员不限次数)"
        } else {
            val freeCountTask = execute {
                val sharedPreferences = CommonSdkHolder.context.getSharedPreferences("file", 0)
                sharedPreferences.edit().apply()
                // Falls back to MyApplication.maxFreeCount when nothing is stored. For example,
                // with a maximum of 3 and no entry, the label reads 3/3.
                sharedPreferences.getInt("freeCount", MyApplication.maxFreeCount)
            }
            freeCountTask.onSuccess {
                generateButtonText.value = "确认生成(免费次数:$it/${MyApplication.maxFreeCount})"

                freeCount.value = it

            }
            freeCountTask.onError {
                AppLogger.log("requestToolDetail error: " + it.stackTraceToString())

            }
        }
    }
}
