package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Activity
import android.app.Application
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.net.AhzyApi
import com.welsalia.pay.PayService
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * Buys a renewal good for the signed-in user: the order is created and paid through the payment
 * service. The callback gets (paid, code, message); a failed call gives the busy message.
 */
class PurchaseCoroutine(
    private val app: Application,
    private val good: GoodInfo,
    private val callback: Function3<Boolean, Int?, String?, Unit>,
    private val activity: Activity,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val price = good.discountPrice ?: good.realPrice
        val paid = runCatching {
            val orderId = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).createOrder(CreateOrderReq(good.id, price, good.realPrice, "ALIPAY"))
            PayService.pay(orderId, price, "ALIPAY")
        }.onFailure { AhzyAccountManager.logError("purchase", it) }
        when {
            paid.isFailure -> callback.invoke(false, null, "服务繁忙，请稍后再试")
            else -> callback.invoke(paid.getOrThrow(), null, null)
        }
    }
}
