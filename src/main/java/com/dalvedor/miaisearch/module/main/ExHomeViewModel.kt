/*
 * View model holding home-screen state: a fixed default planet title, the user cached at
 * construction, which ExHomeFragment replaces, and a plain list whose changes nobody observes.
 */
package com.dalvedor.miaisearch.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

class ExHomeViewModel(app: Application, val api: com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi) :
    MYBaseViewModel(app) {

    val planetTitle: MutableLiveData<String> = MutableLiveData("洽氪星球")
    val userLiveData = MutableLiveData(AhzyAccountManager.getCachedUser(app))
    val dataList = ArrayList<Any>()

}
