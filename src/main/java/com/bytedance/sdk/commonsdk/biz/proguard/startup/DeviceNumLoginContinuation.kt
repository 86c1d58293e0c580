/*
 * Holds the paused state of the account manager's device-number login: three saved values, a step
 * label and the last result. It resumes the login by calling it again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bytedance.sdk.commonsdk.biz.proguard.startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeviceNumLoginContinuation(private val accountManager: AhzyAccountManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the step bits, so label 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return accountManager.loginByDeviceNum(this, null)
    }
}
