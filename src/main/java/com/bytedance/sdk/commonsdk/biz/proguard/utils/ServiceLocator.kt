/*
 * Groups static helpers for colour conversion, crash-report keys, hex encoding and Koin lookups.
 * blendColors decodes both ARGB colours, linearises RGB with toLinear, interpolates, then
 * re-encodes with toSrgb. toHex reads the HEX_DIGITS table; nothing else is shared.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.text.TextUtils
import com.apm.insight.CrashType
import com.apm.insight.entity.Header
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashData
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceState
import com.bytedance.sdk.commonsdk.biz.proguard.koin.KoinInstanceResolver
import com.bytedance.sdk.commonsdk.biz.proguard.logging.CommonLogger
import com.bytedance.sdk.commonsdk.biz.proguard.numeric.LinearInterpolation
import org.json.JSONException
import org.koin.core.context.GlobalContext
import org.json.JSONObject
import java.util.Collections

object ServiceLocator {
    // sRGB channel value to linear light
    @JvmStatic
    fun toLinear(channel: Float): Float {
        // Small values use the linear segment, e.g. 0.04 gives about 0.0031; larger ones use the
        // 2.4 power curve, so 0.5 gives about 0.214.
        return if (channel <= 0.04045f) channel / 12.92f else (Math.pow(((0.055f + channel) / 1.055f).toDouble(), 2.4000000953674316)).toFloat()
    }

    // Linear light back to an sRGB channel value
    @JvmStatic
    fun toSrgb(linear: Float): Float {
        // Inverse of toLinear using exponent 1/2.4, so 0.214 maps back to about 0.5.
        return if (linear <= 0.0031308f) linear * 12.92f else (((Math.pow(linear.toDouble(), 0.4166666567325592) * 1.0549999475479126) - 0.054999999701976776)).toFloat()
    }

    // Stores "unique_key" in the header JSON if a header is given, otherwise in the crash JSON
    @JvmStatic
    fun addUniqueKey(crashData: CrashData?, header: Header?, crashType: CrashType?) {
        if (crashData == null) {
            return
        }
        var json: JSONObject? = crashData.json
        if (json == null || crashType == null) {
            return
        }
        // A missing crash_time reads as 0 and so returns without writing, as does an empty type
        // name.
        val crashTime = json.optLong("crash_time")
        val deviceId = DeviceState.info().getDeviceId()
        if (crashTime <= 0 || TextUtils.isEmpty(crashType.getName())) {
            return
        }
        try {
            // With a header present the key goes only into header.a, and a null header.a drops it.
            val uniqueKey = "android__" + deviceId + "_" + crashTime + "_" + crashType
            if (header != null) {
                json = header.a
                if (json == null) {
                    return
                }
            }
            json.put("unique_key", uniqueKey)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Encodes each byte as two lowercase hex digits, high nibble first, so bytes 0x0F and 0xA0
     * give "0fa0"; masking with 255 keeps negative bytes from sign-extending. Null is logged and
     * returns null.
     */
    @JvmStatic
    fun toHex(bytes: ByteArray?): String? {
        if (bytes == null) {
            CommonLogger.getInstance().log(Collections.singletonList("DigestUtils"), "bytes is null")
            return null
        }
        val length = bytes.size
        if (length > bytes.size) {
            throw IndexOutOfBoundsException()
        }
        val charCount = length * 2
        val chars = CharArray(charCount)
        var pos = 0
        for (index in 0 until length) {
            val value = bytes[index]
            val next = pos + 1
            val digits = HEX_DIGITS
            chars[pos] = digits[(value.toInt() and 255) shr 4]
            pos = next + 1
            chars[next] = digits[value.toInt() and 15]
        }
        return String(chars, 0, charCount)
    }

    // Interpolates two ARGB colors, blending the RGB channels in linear space
    @JvmStatic
    fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
        val startAlpha = ((startColor shr 24) and 255) / 255.0f
        val startRed = toLinear(((startColor shr 16) and 255) / 255.0f)
        val startGreen = toLinear(((startColor shr 8) and 255) / 255.0f)
        val startBlue = toLinear((startColor and 255) / 255.0f)
        val endRed = toLinear(((endColor shr 16) and 255) / 255.0f)
        val endGreen = toLinear(((endColor shr 8) and 255) / 255.0f)
        val endBlue = toLinear((endColor and 255) / 255.0f)
        // Alpha is interpolated on the plain 0..1 scale, while RGB is blended in linear light,
        // with the same fraction for all four.
        val alpha = LinearInterpolation.interpolate((((endColor shr 24) and 255) / 255.0f), startAlpha, fraction, startAlpha)
        val red = LinearInterpolation.interpolate(endRed, startRed, fraction, startRed)
        val green = LinearInterpolation.interpolate(endGreen, startGreen, fraction, startGreen)
        val blue = LinearInterpolation.interpolate(endBlue, startBlue, fraction, startBlue)
        val srgbRed = toSrgb(red) * 255.0f
        val srgbGreen = toSrgb(green) * 255.0f
        val srgbBlue = toSrgb(blue) * 255.0f
        // Rounded channels are repacked as ARGB; alpha above 127 sets the sign bit, as usual for
        // colour ints.
        return Math.round(alpha * 255.0f) shl 24 or (Math.round(srgbRed) shl 16) or (Math.round(srgbGreen) shl 8) or Math.round(srgbBlue)
    }

    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    // Looks the instance up in the global Koin scope, trying a second time if the first lookup yields null
    @JvmStatic
    fun resolveFromKoin(clazz: Class<*>): Any? {
        // Asks global Koin for an unqualified instance; a null result triggers one more lookup,
        // and a missing context throws IllegalStateException.
        @Suppress("UNCHECKED_CAST")
        val kotlinClass = clazz.kotlin as kotlin.reflect.KClass<Any>
        val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val objectOrNull = koin.getOrNull(kotlinClass, null, null)
        return objectOrNull ?: (GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")).getOrNull(kotlinClass, null, null)
    }

    /**
     * Resolution through KoinInstanceResolver waits until first access, synchronized across
     * threads.
     */
    @JvmStatic
    fun <T : Any> koinLazy(clazz: Class<T>) = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInstanceResolver(clazz, null, null))
}
