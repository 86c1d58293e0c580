package com.dalvedor.miaisearch

import androidx.core.content.pm.PackageInfoCompat
import com.bytedance.sdk.commonsdk.biz.proguard.advertising.StoreAdvertisingManager
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ExceptionHandlerWrapper
import com.bytedance.sdk.commonsdk.biz.proguard.d4.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.startup.BaseAppInitializer
import com.bytedance.sdk.commonsdk.biz.proguard.startup.CrashPageHandler
import com.bytedance.sdk.commonsdk.biz.proguard.startup.StatisticsUploader
import com.bytedance.sdk.commonsdk.biz.proguard.statistics.StatisticsCacheHelper
import com.bytedance.sdk.commonsdk.biz.proguard.statistics.StatisticsConfig
import com.bytedance.sdk.commonsdk.biz.proguard.startup.gravityEngineUserRegisterSafely
import com.bytedance.sdk.commonsdk.biz.proguard.startup.initTopOn
import com.bytedance.sdk.commonsdk.biz.proguard.di.apiModule
import com.bytedance.sdk.commonsdk.biz.proguard.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AutoLoginCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AuditAdCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.startup.loadAdOptionInfo
import com.bytedance.sdk.commonsdk.biz.proguard.startup.shieldDeviceSafely
import org.koin.core.context.stopKoin
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import org.litepal.LitePal

class MyApplication : BaseAppInitializer() {

    companion object {
        /** The hot-launch splash is showing. */
        var isSplashShown = false

        /** Show the inter_home_ad interstitial on the next return to the first home tab. */
        var homeInterstitialPending = false

        /** The daily free uses: the remote free_count, else 3. */
        var y = 3

        /** Cleared by the first click on the first tab. */
        var homeTabFlag = true

        val maxFreeCount get() = y
        val freeCountLimit get() = y
    }

    override fun getVersionCode(): Int =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    override fun onCreate() {
        super.onCreate()
        CommonSdkHolder.context = this
        // One Koin a process: one left by an earlier application instance of this process goes first.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(networkModule, apiModule, viewModelModule)
        }
        LitePal.initialize(this)
        // the emoji text views of the planet and the tool rows draw through the installed provider
        EmojiManager.install(GoogleEmojiProvider())
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandlerWrapper().apply {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            filter = CrashPageHandler(this@MyApplication)
        })
        registerActivityLifecycleCallbacks(activityCallbacks)
        StatisticsCacheHelper.context = this
        StatisticsCacheHelper.config = StatisticsConfig(StatisticsUploader(this))
    }

    override suspend fun startAds() {
        AhzyAccountManager.adService = StoreAdvertisingManager().apply { init(this@MyApplication, ApiConfig.baseUrl.removeSuffix("/")); startRetryWorker(60_000L) }
        shieldDeviceSafely()
        loadAdOptionInfo(this, AhzyAccountManager.getChannelName(this))
        runCatching { initTopOn(this, null) {} }
        AutoLoginCoroutine(this)()
        AuditAdCoroutine(this)()
        gravityEngineUserRegisterSafely()
        // the crashes of earlier runs, kept by the crash handler
        StatisticsCacheHelper.uploadErrors()
        homeInterstitialPending = true
    }
}
