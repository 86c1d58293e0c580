package com.bytedance.sdk.commonsdk.biz.proguard.view

/** A view that the planet scales by its depth. */
interface ScalableView {
    fun setScale(scale: Float)
}
