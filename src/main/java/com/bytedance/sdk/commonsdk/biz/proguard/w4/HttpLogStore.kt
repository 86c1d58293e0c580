package com.bytedance.sdk.commonsdk.biz.proguard.w4

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.io.File

/** Where the "test" channel's HTTP log keeps its calls: one file each. */
object HttpLogStore {
    val logDir: File
        get() = File(KoinJavaComponent.get<Application>(Application::class.java).filesDir, "http_log")
}
