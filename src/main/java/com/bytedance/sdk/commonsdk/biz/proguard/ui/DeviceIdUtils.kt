package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device id sent to the backend: the Android id. */
object DeviceIdUtils {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
