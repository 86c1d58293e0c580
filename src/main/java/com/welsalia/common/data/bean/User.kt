package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

/** A user of the maker's backend; mStatus true = VIP. loginType is set on the device, never sent. */
data class User(
    val id: Long? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val expireTime: String? = null,
) {
    @Transient
    val loginType: MutableLiveData<String> = MutableLiveData()
}
