/*
 * Adapts a ValueCallback into a LiveData Observer that invokes it with each changed value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    val function: ValueCallback<T>
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
