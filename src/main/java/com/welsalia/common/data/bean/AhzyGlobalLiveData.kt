package com.welsalia.common.data.bean

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** App-wide live data: the signed-in user, for every screen that shows it. */
object AhzyGlobalLiveData {
    @JvmField
    val oAhzyUserLiveData = UserLiveData()

    class UserLiveData : MutableLiveData<User?>() {
        /** Set at once on the main thread (a post left queued is never redelivered); posted from a worker thread. */
        fun setUserInfo(user: User?) = if (Looper.myLooper() == Looper.getMainLooper()) setValue(user) else postValue(user)
    }
}
