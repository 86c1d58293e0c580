package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.lifecycle.Observer
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResultCallback
import kotlin.jvm.internal.Lambda

// type tells which kind of callback the wrapped lambda is
class LambdaObserver<T>(
    val target: Lambda<*>,
    val type: Int
) : Observer<T> {
    /**
     * A type of 0 needs an ObservedValueCallback. Any other value needs a ResultCallback. A
     * mismatch throws ClassCastException on the first change.
     */
    override fun onChanged(value: T) {
        when (type) {
            0 -> (target as ObservedValueCallback).invoke(value)
            else -> (target as ResultCallback).invoke(value)
        }
    }
}
