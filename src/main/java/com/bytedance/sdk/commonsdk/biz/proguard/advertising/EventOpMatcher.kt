/*
 * A predicate that returns true only when the given op equals the stored storeAdvertisingEventOp
 * under ==.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.advertising

import com.welsalia.common.data.bean.StoreAdvertisingEventOp

class EventOpMatcher(val storeAdvertisingEventOp: StoreAdvertisingEventOp) : Function1<StoreAdvertisingEventOp, Boolean> {
    override fun invoke(op: StoreAdvertisingEventOp): Boolean {
        return op == storeAdvertisingEventOp
    }
}
