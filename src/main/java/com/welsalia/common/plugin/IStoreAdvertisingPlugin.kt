package com.welsalia.common.plugin

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp

/** The store advertising plug-in the account manager reports through: behaviours and ad income. */
interface IStoreAdvertisingPlugin {
    /** Store: the app markets' behaviour paths; InfoFlow: the information-flow path. */
    enum class AdvertisingType { Store, InfoFlow }

    /** The behaviours the back end asked for that have not been sent yet. */
    val eventOpList: List<StoreAdvertisingEventOp>

    suspend fun queryEventOpList(trackId: Long?, advertisingType: AdvertisingType?)

    suspend fun uploadUserAction(
        advertisingType: AdvertisingType?,
        eventOp: StoreAdvertisingEventOp,
        actionMap: Map<String, Any?>?,
        uploadCallback: (Boolean, Any?) -> Unit,
    )

    suspend fun collectAdIncome(uploadData: StoreAdvertisingAdIncome, isRetry: Boolean): Boolean
}
