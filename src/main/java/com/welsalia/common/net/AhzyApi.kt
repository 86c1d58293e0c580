package com.welsalia.common.net

import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The maker's backend. Every answer comes in the {code, msg, data} envelope; the user is the
 * Authorization token's. Uploads answer how many records the server holds.
 */
interface AhzyApi {
    /** Sign-in by a WeChat/QQ token or by the device number (type DEVICE_NUM). */
    @POST("user/app/login")
    suspend fun login(@Body req: LoginReq, @Query("loginId") loginId: String): LoginResp?

    @GET("user/app/login/status")
    suspend fun getLoginStatus(): User

    @GET("app/config/option-info")
    suspend fun getAdOptionInfo(
        @Query("appKey") appKey: String,
        @Query("versionCode") versionCode: Int,
        @Query("channel") channel: String?,
        @Query("deviceNum") deviceNum: String?,
    ): AdOptionInfo

    @GET("app/config/update-info")
    suspend fun getUpdateInfo(@Query("versionCode") versionCode: Int, @Query("channel") channel: String?): UpdateInfo

    @GET("goods/app/list")
    suspend fun getGoodList(@Query("groupKey") groupKey: String?, @Query("type") type: String): List<GoodInfo>

    /** Answers the new order's id. */
    @POST("order/app/create")
    suspend fun createOrder(@Body req: CreateOrderReq): Long

    @GET("order/app/status")
    suspend fun getOrderStatus(@Query("orderId") orderId: Long): OrderStatusWithOutTokenResp

    @POST("feedback/app/add")
    suspend fun feedback(@Body req: FeedbackReq): Any?

    @POST("statistics/app/upload")
    suspend fun reportStatistics(@Body list: List<@JvmSuppressWildcards Any?>, @Query("channel") channel: String?): Any?

    @POST("statistics/app/track/{type}")
    suspend fun trackEvent(@Path("type") type: String, @Body req: TrackEventReq?): Any?

    /** Whether the backend shields this device (no ads, no paywall) for the given reason. */
    @POST("device/app/shield")
    suspend fun shieldDevice(@Query("type") type: String, @Query("deviceNum") deviceNum: String?): Boolean
}
