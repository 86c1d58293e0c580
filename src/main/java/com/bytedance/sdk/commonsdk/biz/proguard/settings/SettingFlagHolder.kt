/*
 * Holds a process-wide override flag. isEnabled is true when the shared SettingData status equals
 * 1, or when the override has been set to true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings

import com.bytedance.sdk.commonsdk.biz.proguard.data.SettingData
import kotlin.jvm.JvmStatic

object SettingFlagHolder {
    private var forceFlag: Boolean = false

    @JvmStatic
    fun setForceFlag(flag: Boolean) {
        this.forceFlag = flag
    }

    @JvmStatic
    val isEnabled: Boolean
        get() = SettingData.getInstance().status == 1 || forceFlag
}
