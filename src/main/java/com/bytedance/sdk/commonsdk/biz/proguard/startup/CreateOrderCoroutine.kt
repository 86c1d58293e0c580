package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Activity
import android.app.Application
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.net.AhzyApi
import com.welsalia.pay.PayService
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * Creates an order for a good on the backend and hands it to the payment app. The callback gets
 * (created, orderId, code, message); whether the order was paid is then asked of the backend.
 */
class CreateOrderCoroutine(
    private val activity: Activity,
    private val callback: Function4<Boolean, Long?, Int?, String?, Unit>,
    private val app: Application,
    private val goodId: Long,
    private val amount: Double,
    private val marketPrice: Double,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val orderId = runCatching {
            KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).createOrder(CreateOrderReq(goodId, amount, marketPrice))
        }.onFailure { AhzyAccountManager.logError("createOrder", it) }.getOrNull()
        if (orderId == null) {
            callback.invoke(false, null, null, null)
            return
        }
        PayService.pay(orderId, amount, "ORDER")
        callback.invoke(true, orderId, null, null)
    }
}
