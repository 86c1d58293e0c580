/*
 * Reports advertising conversions and ad income to a backend under baseUrl, for either the Store
 * or the InfoFlow advertising type. init must run before any other member, because application and
 * baseUrl are lateinit and are read by every request. queryEventOpList fills eventOpList with the
 * event ops the server returns, minus those already recorded in uploadedOps. uploadUserAction
 * picks a user id (device id, encoded id or OAID) and sends it through uploadAction. Failed
 * network calls are handed to StoreAdvertisingReporter with the same handler instances that
 * startRetryWorker registers under "store-ad-income" and "store-action". Each request carries a
 * millisecond timestamp header plus a "content" header encrypted by AesEncryptor using that same
 * timestamp.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.advertising

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.room.Room
import com.welsalia.advertising.data.StoreAdvertisingEventListResp
import com.welsalia.advertising.data.StoreAdvertisingUploadResp
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.common.plugin.IStoreAdvertisingPlugin.AdvertisingType
import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod
import com.welsalia.retry.db.RetryDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdvertisingApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.Encoders.DeviceNumEncoder
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.SimpleHttpRequest
import com.bytedance.sdk.commonsdk.biz.proguard.device.RomInfo
import com.bytedance.sdk.commonsdk.biz.proguard.device.RomInitCallback
import com.bytedance.sdk.commonsdk.biz.proguard.device.RomState
import com.squareup.moshi.internal.Util
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SharedPrefsHelper
import com.bytedance.sdk.commonsdk.biz.proguard.retry.RetryTask
import com.bytedance.sdk.commonsdk.biz.proguard.retry.StoreAdvertisingReporter
import com.bytedance.sdk.commonsdk.biz.proguard.parser.RomHelper
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.startup.ParamsProvider
import com.bytedance.sdk.commonsdk.biz.proguard.startup.StoreAdvertisingCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DeviceIdUtils
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class StoreAdvertisingManager : IStoreAdvertisingPlugin {

    companion object {
        val emptyKey = "00000000000000000000000000000000"

        /**
         * Maps a channel name to its Store-type behavior endpoint. uploadUserAction rejects Store
         * uploads whose channel is not a key, so uploadAction finds a path for calls made from
         * there; a missing key would put the text "null" into the URL.
         */
        val behaviorPaths = mapOf(
            "vivo" to "/advertise/app/v3/send_vivo_behavior",
            "oppo" to "/advertise/app/v3/send_oppo_behavior",
            "xiaomi" to "/advertise/app/v3/send_xiaomi_behavior",
            "honor" to "/advertise/app/v3/send_honor_behavior",
            "huawei" to "/advertise/app/v3/send_huawei_behavior",
            "baidu" to "/advertise/app/v3/send_baidu_behavior"
        )
    }

    /**
     * Publicly readable so helper classes such as the retry handlers can reach the context, but
     * assigned only in init.
     */
    lateinit var application: Application
        private set

    private lateinit var baseUrl: String

    // 默认激活类型
    private lateinit var defaultAdvertisingType: AdvertisingType

    /**
     * Loaded lazily on first access from the shared-prefs string set, with each entry parsed by
     * Moshi. Elements are nullable because fromJson may return null. Touching this before init
     * throws, since application is still unset. uploadUserAction writes the whole set back after
     * each addition.
     */
    private val uploadedOps: MutableSet<StoreAdvertisingEventOp?> by lazy {
        val moshi = KoinJavaComponent.inject(Moshi::class.java).value
        SharedPrefsHelper.getStringSet(application, "sp_store_advertising_event_op_uploaded", emptySet())
            ?.map { moshi.adapter(StoreAdvertisingEventOp::class.java).fromJson(it) }
            ?.toMutableSet() ?: mutableSetOf()
    }

    /**
     * Replaced wholesale after each successful query and pruned by event type after an upload is
     * recorded; callers read it directly.
     */
    override val eventOpList: MutableList<StoreAdvertisingEventOp> = mutableListOf()

    /**
     * Built lazily so the same instance is used both for immediate failure reporting and for the
     * handler map registered in startRetryWorker.
     */
    private val actionReportHandler by lazy {
        ActionReportHandler(
            this
        )
    }

    private val incomeReportHandler by lazy { IncomeReportHandler(this) }

    /**
     * Posts one ad-income record and returns true only when the response body is present and
     * parses to a non-null value. Any exception, an empty body or a failed parse returns false.
     * Only connectivity failures on a first attempt are queued for retry; callers pass
     * isRetry=true so that a retried call cannot queue itself again.
     */
    override suspend fun collectAdIncome(uploadData: StoreAdvertisingAdIncome, isRetry: Boolean): Boolean {
        // A single timestamp feeds the timeStamp header, the IV and the encrypted content, so all
        // three match for the same request.
        val timeStamp = System.currentTimeMillis().toString()
        val url = "$baseUrl/adincome/app/ad-income/collect"

        val request = SimpleHttpRequest(url, SimpleRequestMethod.Post, true)
        val headers = request.headers
        val fields = request.formFields

        request.addFormField(uploadData.appId, "appId")
        request.addFormField(uploadData.adPlatform, "adPlatform")
        request.addFormField(uploadData.type, "type")
        // The device number is encoded the same way here and in the deviceNum header below.
        request.addFormField(DeviceNumEncoder.encode(uploadData.deviceNum), "deviceNum")
        request.addFormField(uploadData.versionNum, "versionNum")
        request.addFormField(uploadData.channel, "channel")
        request.addFormField(uploadData.amount, "amount")
        request.addFormField(uploadData.adShowId, "adShowId")
        uploadData.tag?.let { request.addFormField(it, "tag") }

        request.addHeader("DYNAMIC-CONNECT-TIMEOUT", "30")
        request.addHeader("DYNAMIC-READ-TIMEOUT", "30")
        request.addHeader("appId", uploadData.appId)
        request.addHeader("channel", uploadData.channel)
        // Casting application to ParamsProvider throws ClassCastException if the Application does
        // not implement that interface.
        request.addHeader("versionCode", (application as ParamsProvider).getVersionCode().toString())
        request.addHeader("deviceNum", DeviceNumEncoder.encode(uploadData.deviceNum))
        request.addHeader("timeStamp", timeStamp)

        // AES/CBC needs a 16-byte IV. "aes" is 3 bytes and a current millisecond timestamp has 13
        // digits, so the IV comes to 3 + 13 = 16 bytes.
        val aesIv = "aes" + timeStamp

        var content = timeStamp + "YOUR_CONTENT_SECRET"
        content = AesEncryptor.encrypt(content, aesIv)

        request.addHeader("content", content)

        val moshi = KoinJavaComponent.get(Moshi::class.java)
        // Which of the GET, form POST or JSON POST branches runs depends on request.method and
        // request.secure. Every exception inside the block, including network errors, becomes a
        // failed Result.
        val callResult = runCatching {
            val result = if (request.method == SimpleRequestMethod.Get) {
                KoinJavaComponent.get(AdvertisingApi::class.java).get(
                    request.url,
                    fields.mapValues { it.value.toString() },
                    headers
                )
            } else {
                // post请求
                if (!request.secure) KoinJavaComponent.get(AdvertisingApi::class.java).postForm(
                    url,
                    fields.mapValues { it.value.toString() },
                    headers
                )
                else {
                    // The Gson TypeToken is used only to obtain a reflective Type for Map<String,
                    // Any> that Moshi's adapter lookup accepts.
                    val type = object : TypeToken<Map<String, Any>>() {}.type
                    val json = moshi.adapter<Map<String, Any>>(type, Util.NO_ANNOTATIONS, null)
                        .toJson(fields)
                    KoinJavaComponent.get(AdvertisingApi::class.java).postJson(
                        url, json.toRequestBody("application/json".toMediaTypeOrNull()), headers
                    )
                }
            }
            val code = result.response.code
            val msg = result.response.message
            // use closes the body after a single read. A null body is turned into a Throwable so
            // it takes the same failure path as a network error.
            val content = result.body?.use { body ->
                body.string()
            } ?: throw Throwable("httpCode: $code, httpMessage: $msg, response body is null")
            // fromJson returning null makes !! throw inside runCatching, so an unparseable or
            // "null" body also counts as a failure.
            moshi.adapter(Any::class.java).fromJson(content)!!
        }

        callResult.onSuccess {
            AppLogger.log("collectAdIncome success")
        }

        // 上传失败
        callResult.onFailure {
            ErrorReporter.reportError(AppLogger, "collectAdIncome fail: ${it.message}")
            // HTTP errors and parse failures are not queued. Only unknown-host, timeout, connect
            // and socket errors on a non-retry attempt are, serialized with Moshi under the
            // "store-ad-income" key.
            if (!isRetry && (it is UnknownHostException || it is SocketTimeoutException || it is ConnectException || it is SocketException)) {
                val json = KoinJavaComponent.inject(Moshi::class.java).value.adapter(StoreAdvertisingAdIncome::class.java)
                    .toJson(uploadData)
                StoreAdvertisingReporter.report(json, "store-ad-income", incomeReportHandler)
            }
        }
        return callResult.isSuccess
    }

    /**
     * 初始化商店激活
     *
     *@param application 上下文
     *@param baseUrl 服务baseUrl
     */
    fun init(application: Application, baseUrl: String) {
        // Double-checked locking on RomState's class makes this block run once across threads. The
        // ROM callback is registered only when no device id can be read yet. The flag is set
        // either way, so later init calls skip the whole block.
        if (!RomState.initialized) {
            synchronized(RomState::class.java) {
                if (!RomState.initialized) {
                    if (TextUtils.isEmpty(RomInfo.readDeviceId(application))) {
                        val callback = RomInitCallback(application)
                        RomHelper.resolveRomAdapter(application).register(callback)
                    }
                    RomState.initialized = true
                }
            }
        }
        this.application = application
        this.baseUrl = baseUrl
        var type = ""
        // If the package lookup fails or the metadata key is absent, type stays empty and the
        // default below becomes InfoFlow.
        try {
            val info = application.packageManager.getApplicationInfo(
                application.packageName, PackageManager.GET_META_DATA
            )
            type = info.metaData?.getString("AHZY_ADVERTISING_TYPE") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // "Store" is the store type; anything else, including missing metadata, is InfoFlow.
        defaultAdvertisingType = if (type == "Store") AdvertisingType.Store else AdvertisingType.InfoFlow
    }

    /**
     *  启动重试worker
     *  @param uploadIntervalTime 上传间隔时间
     *  @see RetryTask
     */
    fun startRetryWorker(uploadIntervalTime: Long) {
        // Creates the Room retry database once per process under double-checked locking.
        // allowMainThreadQueries lets the DAO be called from the main thread.
        if (RetryDatabase.instance == null) {
            synchronized(RetryDatabase::class.java) {
                if (RetryDatabase.instance == null) {
                    RetryDatabase.instance = Room.databaseBuilder(
                        application,
                        RetryDatabase::class.java,
                        "db_retry"
                    ).allowMainThreadQueries().build()
                }
            }
        }
        // The DAO and handlers are installed before RetryTask starts, so the first retry pass can
        // already find them. The ! assumes the block above has set the instance.
        StoreAdvertisingReporter.retryDao = RetryDatabase.instance!!.retryDao()
        // Adding the map again on a second call just re-puts the same keys with the same lazily
        // built handlers.
        StoreAdvertisingReporter.handlers += mapOf("store-ad-income" to incomeReportHandler, "store-action" to actionReportHandler)
        // Runs in GlobalScope, so the retry loop is not tied to any component's lifecycle and
        // keeps going until the process ends.
        GlobalScope.launch { RetryTask(uploadIntervalTime)() }
    }

    /**
     * 请求激活信息
     *@param trackId 跟踪ID
     *@param advertisingType 激活类型
     */
    override suspend fun queryEventOpList(
        trackId: Long?, advertisingType: AdvertisingType?
    ) {
        val versionCode = (application as ParamsProvider).getVersionCode()
        val timeStamp = System.currentTimeMillis().toString()
        val realChannel: String = AhzyAccountManager.getChannelName(application)
        // A null advertisingType falls back to the type chosen in init, which also selects the
        // Store or info-flow config endpoint.
        val type = advertisingType ?: defaultAdvertisingType
        val url = if (type == AdvertisingType.Store) {
            "$baseUrl/advertise/app/v3/query-config"
        } else {
            "$baseUrl/advertise-info-flow/app/v3/query-config"
        }

        val request = SimpleHttpRequest(url, SimpleRequestMethod.Get, false)

        request.addFormField(realChannel, "channel")
        // trackId is sent only when provided; channel is always sent.
        trackId?.let { request.addFormField(it, "trackId") }

        // The RETRY_COUNT header is passed to the request layer, which is not part of this class.
        request.addHeader("RETRY_COUNT", "2")
        request.addHeader(
            "deviceNum", DeviceNumEncoder.encode(DeviceIdUtils.getDeviceId(application))
        )
        request.addHeader("appId", "YOUR_APP_ID")
        request.addHeader("channel", realChannel)
        request.addHeader("versionCode", versionCode.toString())
        request.addHeader("timeStamp", timeStamp)
        val aesIv = "aes$timeStamp"
        var content = timeStamp + "YOUR_CONTENT_SECRET"
        content = AesEncryptor.encrypt(content, aesIv)
        request.addHeader("content", content)
        val moshi = KoinJavaComponent.get(Moshi::class.java)


        val callResult = runCatching {
            val result = KoinJavaComponent.get(AdvertisingApi::class.java).get(
                url,
                request.formFields.mapValues { it.value.toString() },
                request.headers
            )
            val code = result.response.code
            val msg = result.response.message
            val content = result.body?.use { body ->
                body.string()
            } ?: throw Throwable("httpCode: $code, httpMessage: $msg, response body is null")
            moshi.adapter(StoreAdvertisingEventListResp::class.java).fromJson(content)!!
        }


        // eventOpList is replaced only when a response parsed. On failure the previous list stays
        // as it was, and only the error is reported.
        val resp = callResult.getOrNull()
        if (resp != null) {
            eventOpList.clear()
            // Ops already recorded in uploadedOps are dropped by equality on
            // StoreAdvertisingEventOp, so they are not offered again after a restart.
            eventOpList.addAll(resp.data.filter { !uploadedOps.contains(it) })
        }

        callResult.onFailure {
            ErrorReporter.reportError(
                AppLogger, "queryStoreAdvertisingEventOpList error: ${it.stackTraceToString()}"
            )
        }
    }

    /**
     * 商店激活回传用户行为数据
     *
     * @param advertisingType 激活类型
     * @param eventOp 用户行为类型
     * @param actionMap 埋点数据
     * @param uploadCallback 回调
     */
    override suspend fun uploadUserAction(
        advertisingType: AdvertisingType?,
        eventOp: StoreAdvertisingEventOp,
        actionMap: Map<String, Any?>?,
        uploadCallback: StoreAdvertisingCallback
    ) {
        val type = advertisingType ?: defaultAdvertisingType
        // The op is recorded as uploaded only when actionMap carries a non-null "num". This
        // happens before any upload attempt, so the op stays recorded even if the upload then
        // fails or is deferred.
        if (actionMap != null && actionMap["num"] != null) {
            uploadedOps.add(eventOp)
            // This removes every listed op sharing the event type, not just the one equal to
            // eventOp.
            eventOpList.removeAll { eventOp.eventType == it.eventType }
            val moshi = KoinJavaComponent.inject(Moshi::class.java).value
            // The whole set is re-serialized and stored each time, replacing the previous
            // preference value.
            SharedPrefsHelper.putStringSet(
                application,
                "sp_store_advertising_event_op_uploaded",
                uploadedOps.map { moshi.adapter(StoreAdvertisingEventOp::class.java).toJson(it) }
                    .toSet())
        }
        // The channel is resolved through the Koin-provided Application rather than the
        // application field.
        val channel = AhzyAccountManager.getChannelName(KoinJavaComponent.inject(Application::class.java).value)
        // Store uploads need a channel path in behaviorPaths. Others end immediately with
        // callback(false, null) and no request. InfoFlow uploads skip this check.
        if (type == AdvertisingType.Store && !behaviorPaths.keys.contains(channel)) {
            AppLogger.log("storeAdvertisingUserActionUpload, unsupported channel: $channel")
            uploadCallback(false, null)
            return
        }
        // The device id is read at most once and cached in RomState under a lock. The next line
        // stores an empty string in place of null, so a null read is not retried on later calls.
        if (RomState.deviceId == null) {
            synchronized(RomState::class.java) {
                if (RomState.deviceId == null) {
                    RomState.deviceId = RomInfo.readDeviceId(application)
                }
            }
        }
        RomState.deviceId = RomState.deviceId ?: ""
        var userId: String? = RomState.deviceId
        // For Store uploads on the three channels named here, a non-empty device id is sent
        // encoded by CodesUtils. An empty id is left as is and goes to the OAID branch below.
        if (userId != null && userId.isNotEmpty() && type == AdvertisingType.Store && (channel == "xiaomi" || channel == "huawei" || channel == "baidu")) {
            userId = userId?.let { CodesUtils.encode(it) }
        }
        // && binds tighter than ||, so the OAID path is taken when the id is empty, or when this
        // is a Store upload on the single channel compared here, even if a device id exists.
        if (userId == null || userId.isEmpty() || type == AdvertisingType.Store && channel == "honor") {
            if (RomHelper.resolveRomAdapter(application).isSupported()) {
                val oaid = RomInfo.OaidHolder.oaid ?: ""
                // With no OAID yet (empty or "0"), the upload is deferred to an
                // AdvertisingUploadCallback registered on the ROM adapter. uploadCallback is
                // handed to it and is not invoked here before returning.
                if (oaid.isEmpty() || oaid == "0") {
                    RomHelper.resolveRomAdapter(application)
                        .register(
                            AdvertisingUploadCallback(
                                manager = this,
                                advertisingType = type,
                                channel = channel,
                                eventOp = eventOp,
                                actionMap = actionMap,
                                callback = uploadCallback
                            )
                        )
                    return
                }
                val eventType: String = eventOp.eventType
                val result = uploadAction(
                    type, channel, "OAID", oaid, eventType, actionMap, isRetry = false
                )
                uploadCallback(result.first, result.second)
            } else {
                ErrorReporter.reportError(AppLogger, "storeAdvertisingUserActionUpload oaid not support")
                // When the ROM adapter does not support OAID, the upload is handed to a background
                // job and this method returns without calling uploadCallback itself.
                launchUploadAction(type, channel, eventOp.eventType, actionMap, uploadCallback)
                return
            }
        } else {
            // The id-type label follows the same rule as the encoding above: "IMEI_MD5" for the
            // encoded Store channels, "IMEI" for everything else.
            val userIdType = if (type == AdvertisingType.Store && listOf(
                    "huawei", "xiaomi", "baidu"
                ).contains(channel)
            ) {
                "IMEI_MD5"
            } else {
                "IMEI"
            }
            val eventType: String = eventOp.eventType
            val result = uploadAction(
                type, channel, userIdType, userId, eventType, actionMap, isRetry = false
            )
            uploadCallback(result.first, result.second)
        }
    }

    /**
     * 上传用户行为数据到广告服务器
     *
     * @param advertisingType 激活类型
     * @param channel 渠道
     * @param userIdType 用户ID类型
     * @param userId 用户ID, 原始数据
     * @param cvType 转化类型
     * @param actionMap 行为数据
     * @param isRetry 是否重试
     */
    suspend fun uploadAction(
        advertisingType: AdvertisingType,
        channel: String,
        userIdType: String,
        userId: String,
        cvType: String,
        actionMap: Map<String, Any?>?,
        isRetry: Boolean
    ): Pair<Boolean, Any?> {
        // Sends one behavior event and returns (true, trackId) on success or (false, null) on any
        // failure. A Store upload is sent to its channel's path from behaviorPaths; any other type
        // goes to the shared info-flow endpoint.
        val timeStamp = System.currentTimeMillis().toString()
        val url = if (advertisingType == AdvertisingType.Store) {
            "${baseUrl}${behaviorPaths[channel]}"
        } else {
            "$baseUrl/advertise-info-flow/app/v3/send_info_behavior"
        }

        val request = SimpleHttpRequest(url, SimpleRequestMethod.Post, true)
        val headers = request.headers
        val fields = request.formFields

        request.addHeader("v", "1")

        request.addFormField(userIdType, "userIdType")
        // userId and the device number are Base64-encoded by ErrorReporter before being sent,
        // while the userIdType label goes out unchanged.
        request.addFormField(ErrorReporter.base64Encode(userId), "userId")
        request.addFormField(cvType, "cvType")
        request.addFormField(
            ErrorReporter.base64Encode(DeviceIdUtils.getDeviceId(application)), "deviceNumber"
        )
        request.addFormField((application as ParamsProvider).getVersionCode(), "version")
        request.addFormField(Build.MODEL, "model")
        request.addFormField(Build.VERSION.RELEASE, "androidVersion")
        request.addFormField("1", "enc")
        // Each actionMap entry becomes a form field after the fixed fields, with its key turned
        // into a string.
        actionMap?.forEach {
            request.addFormField(it.value, it.key.toString())
        }

        request.addHeader("DYNAMIC-CONNECT-TIMEOUT", "30")
        request.addHeader("DYNAMIC-READ-TIMEOUT", "30")
        request.addHeader("appId", "YOUR_APP_ID")
        request.addHeader("channel", channel)
        request.addHeader("versionCode", (application as ParamsProvider).getVersionCode().toString())
        request.addHeader(
            "deviceNum", DeviceNumEncoder.encode(DeviceIdUtils.getDeviceId(application))
        )
        request.addHeader("timeStamp", timeStamp)
        val aesIv = "aes$timeStamp"
        var content = timeStamp + "YOUR_CONTENT_SECRET"
        content = AesEncryptor.encrypt(content, aesIv)
        request.addHeader("content", content)
        val moshi = KoinJavaComponent.get(Moshi::class.java)

        val callResult = runCatching {
            val result = if (request.method == SimpleRequestMethod.Get) {
                KoinJavaComponent.get(AdvertisingApi::class.java).get(
                    request.url,
                    fields.mapValues { it.value.toString() },
                    headers
                )
            } else {
                // post请求
                if (!request.secure) KoinJavaComponent.get(AdvertisingApi::class.java).postForm(
                    url,
                    fields.mapValues { it.value.toString() },
                    headers
                )
                else {
                    val type = object : TypeToken<Map<String, Any>>() {}.type
                    val json = moshi.adapter<Map<String, Any>>(type, Util.NO_ANNOTATIONS, null)
                        .toJson(fields)
                    KoinJavaComponent.get(AdvertisingApi::class.java).postJson(
                        url, json.toRequestBody("application/json".toMediaTypeOrNull()), headers
                    )
                }
            }
            val code = result.response.code
            val msg = result.response.message
            val content = result.body?.use { body ->
                body.string()
            } ?: throw Throwable("httpCode: $code, httpMessage: $msg, response body is null")
            // A response that parses to null makes !! throw, so the call is treated as failed even
            // though the HTTP exchange succeeded.
            moshi.adapter(StoreAdvertisingUploadResp::class.java).fromJson(content)!!
        }

        callResult.onSuccess {
            AppLogger.log("uploadAction success: ${it.data.trackId}")
        }

        // 上传失败
        callResult.onFailure {
            ErrorReporter.reportError(
                AppLogger, "uploadAction fail: ${it.javaClass.name}-${it.message}"
            )
            if (!isRetry && (it is UnknownHostException || it is SocketTimeoutException || it is ConnectException || it is SocketException)) {
                // The retry payload merges actionMap with error_ keys that let the "store-action"
                // handler rebuild the call. JSONObject.put replaces existing keys, so an actionMap
                // entry named like an error_ key is overwritten by the value below.
                val extra = JSONObject()
                actionMap?.forEach {
                    extra.put(it.key.toString(), it.value)
                }
                extra.put("error_type", cvType)
                extra.put("error_userid", userId)
                extra.put("error_userid_type", userIdType)
                extra.put("error_advertising_type", advertisingType.name)

                val json = extra.toString()
                StoreAdvertisingReporter.report(json, "store-action", actionReportHandler)
            }
        }
        return if (callResult.isSuccess) {
            // getOrNull cannot be null on a successful Result, because the block above returns a
            // non-null response.
            Pair(true, callResult.getOrNull()!!.data.trackId)
        } else {
            Pair(false, null)
        }
    }

    /**
     * Runs UploadOtherActionJob in GlobalScope and returns at once. Its result reaches
     * uploadCallback only through that job.
     */
    fun launchUploadAction(
        advertisingType: AdvertisingType,
        channel: String,
        cvType: String,
        actionMap: Map<String, Any?>?,
        uploadCallback: StoreAdvertisingCallback
    ) {
        GlobalScope.launch {
            UploadOtherActionJob(
                this@StoreAdvertisingManager, advertisingType, channel, cvType, actionMap, uploadCallback
            ).run()
        }
    }

    /**
     * Encrypts with AES/CBC/PKCS5Padding under a fixed key and the caller's IV, then
     * Base64-encodes without line breaks so the result fits in one header. For example, a 20-byte
     * input pads to 32 bytes of ciphertext, which becomes 44 Base64 characters.
     */
    object AesEncryptor {
        fun encrypt(plainText: String, iv: String): String {
            val key = "0000000000000000"

            // Any exception, such as an IV that is not 16 bytes, is printed and leaves encrypted
            // null instead of propagating to the request builders.
            val encrypted = try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                val ivSpec = IvParameterSpec(iv.toByteArray())
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                cipher.doFinal(plainText.toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return Base64.encodeToString(encrypted, Base64.NO_WRAP)
        }
    }
}
