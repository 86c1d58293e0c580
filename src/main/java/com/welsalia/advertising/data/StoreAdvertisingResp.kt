package com.welsalia.advertising.data

import com.welsalia.common.data.bean.StoreAdvertisingEventOp

/** Answer of query-config: the behaviours to report. */
data class StoreAdvertisingEventListResp(val code: Int = 200, val data: List<StoreAdvertisingEventOp> = emptyList())

/** Answer of a behaviour upload. */
data class StoreAdvertisingUploadResp(val code: Int = 200, val data: Data = Data()) {
    data class Data(val trackId: Long? = null)
}
