package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

/** The Mine page's state: the user, its VIP expiry, the update marker, version and contact email. */
open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    val oUser: LiveData<User?> = AhzyGlobalLiveData.oAhzyUserLiveData

    /** Shown only for a VIP. */
    val expireTime: LiveData<String?> = oUser.map { if (it?.mStatus == true) it.expireTime else null }

    val oIsNeedUpdate = MutableLiveData(false)

    val versionName: String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    val oContactEmail = MutableLiveData<String?>(app.getString(R.string.contact_email))

    init {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = AhzyAccountManager.getCachedUser(app)
        refresh()
    }

    /** Refreshes the user from the backend and asks whether a newer version is out. */
    fun refresh() {
        if (AhzyAccountManager.isLoggedIn(app)) execute { AhzyAccountManager.checkLoginStatus() }
        execute { AhzyAccountManager.fetchUpdateInfo() }.onSuccess { info ->
            oIsNeedUpdate.value = info.versionCode > app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        }
    }
}
