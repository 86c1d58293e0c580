/*
 * Holds the LiveData state of the AI answer screen, which AiShowFragment binds into its layout and
 * writes to during a run. The constructor reads the query text from the "content" bundle key and
 * picks the re-search button label in one of three ways.
 */
package com.dalvedor.miaisearch.module.home_page.show

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.AiShowLoadLambda
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.FreeCountUpdateLambda
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.dalvedor.miaisearch.module.base.MYBaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

class AiShowViewModel (
    app: Application,
    val mainApi: AiSearchApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val loadingText = MutableLiveData<String>("")
    val answerText = MutableLiveData<String>("    ")
    /**
     * true when no run is going; the fragment sets it to false before it starts one.
     */
    val idle = MutableLiveData<Boolean>(true)
    val contentText = MutableLiveData<String>("")
    val title = MutableLiveData<String>("")
    val extraText = MutableLiveData<String>("")
    /**
     * The re-search hint: plain, the VIP label, or the server's free count.
     */
    val buttonText = MutableLiveData<String>("0")
    val remainingCount = MutableLiveData<Int>(3)
    init {
        title.value = "搜索内容"
        contentText.value = bundle.getString("content")

        if (AdStatusGate.isDeviceShielded()) {
            buttonText.value = "重新搜索"
        } else if (UserAccountManager.isVip(app)) {
            buttonText.value = "重新搜索:(会员搜索不限次数)"
        } else {
            // Only users on a device that is not shielded and who are not VIP get here. The
            // execute result goes to FreeCountUpdateLambda, and the error branch changes nothing.
            execute { AiShowLoadLambda(this@AiShowViewModel) }
                .onSuccess { result ->
                    FreeCountUpdateLambda(this, result)
                }.onError {
                }
        }
    }

}
