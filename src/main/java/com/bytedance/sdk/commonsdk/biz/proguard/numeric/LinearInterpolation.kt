package com.bytedance.sdk.commonsdk.biz.proguard.numeric

/**
 * Linear interpolation in the argument order the colour blending uses: (end - start) * fraction
 * + base.
 */
object LinearInterpolation {
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
