package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/** App-wide live data: the signed-in user, for every screen that shows it. */
object AhzyGlobalLiveData {
    @JvmField
    val oAhzyUserLiveData = UserLiveData()

    class UserLiveData : MutableLiveData<User?>() {
        /** Posts, so a login that ends on a worker thread can set it. */
        fun setUserInfo(user: User?) = postValue(user)
    }
}
