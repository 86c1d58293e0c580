package com.welsalia.common.plugin

/** The store advertising plug-in: which back end the behaviours go to. */
interface IStoreAdvertisingPlugin {
    /** Store: the app markets' behaviour paths; InfoFlow: the information-flow path. */
    enum class AdvertisingType { Store, InfoFlow }
}
