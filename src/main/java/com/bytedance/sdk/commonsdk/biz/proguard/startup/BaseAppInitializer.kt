package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AuditAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.app.CommonApplication
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The maker's application base: the state the start-up pieces share, and [initAds], the SDK and
 * ad start that runs once after the privacy consent.
 */
abstract class BaseAppInitializer : CommonApplication(), AppStarter, ParamsProvider {
    val ahzyApi: AhzyApi by lazy { KoinJavaComponent.get(AhzyApi::class.java) }
    val lazyApi: Lazy<AhzyApi> = lazy(AhzyApiProvider.instance)

    /** Tracks the front activity; registered by the application. */
    val activityCallbacks by lazy { SplashLifecycleCallbacks(this) }

    /** The first resume of the process has been handled. */
    var firstResumeHandled = false

    /** AutoSize must adapt the next resumed page again. */
    var autoSizeAdaptPending = true

    /** The app went to the background, at [backgroundTime]. */
    var wentToBackground = false
    var backgroundTime = 0L

    /** Pages over which the hot-launch splash never opens. */
    open val noHotSplashActivityNames: Collection<String> = emptyList()

    /** Flags raised each time the app comes to the front. */
    val foregroundFlags: Lazy<MutableMap<String, Boolean>> = lazy { HashMap() }

    private val scope = MainScope()
    private var adsJob: Job? = null

    /** The start-up steps, in order; each catches its own errors. */
    protected abstract suspend fun startAds()

    /** Runs [startAds] once in the process, then [callback] (at once when it has already run). */
    fun initAds(callback: () -> Unit) {
        val job = adsJob ?: scope.launch { startAds() }.also { adsJob = it }
        scope.launch {
            job.join()
            callback()
        }
    }

    override fun startAfterConsent(block: () -> Unit) = initAds(block)

    /** The ad SDKs' review-period ad request, made last at start. */
    val auditHelper = AuditAdHelper
}
