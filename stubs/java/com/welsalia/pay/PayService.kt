// Stand-in for the billing services (Alipay, WeChat Pay, Fuiou, Huifu): every payment answers unpaid; only a test's own call may make it answer paid.
package com.welsalia.pay

object PayService {
    private var answerPaid = false

    /** For tests only: makes the next payments answer paid. */
    fun answerPaidForTest(paid: Boolean) {
        answerPaid = paid
    }

    /** Pays an order; true only when paid. */
    fun pay(orderId: Long, amount: Double, channel: String): Boolean = answerPaid
}
