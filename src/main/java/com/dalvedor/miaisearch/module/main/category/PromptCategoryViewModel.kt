/*
 * Keeps a user as LiveData that may hold null, filled once at construction from
 * AhzyAccountManager's cached user for the app.
 */
package com.dalvedor.miaisearch.module.main.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

class PromptCategoryViewModel(app: Application, private val mainApi: AiSearchApi) : MYBaseViewModel(app) {

    val user = MutableLiveData<User?>(AhzyAccountManager.getCachedUser(app))
}
