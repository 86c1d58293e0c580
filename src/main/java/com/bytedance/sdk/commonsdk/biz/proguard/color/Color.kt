/*
 * Wraps an Int color as an inline value class that can travel through Android Parcels and
 * kotlinx.serialization and prints as a hex string. Parceling writes the raw Int, and ColorCreator
 * reads it back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.color

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmInline

import kotlinx.serialization.Serializable

@JvmInline
@Serializable(ColorSerializer::class)
value class Color(val value: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ColorCreator()
        /**
         * Indexed by one 4-bit nibble from 0 to 15, so index 10 gives 'A'.
         */
        private val HEX_DIGITS = ('0'..'9') + ('A'..'F')
    }

    override fun toString(): String {
        // Zero gives an empty hexify result and prints as #00000000; other values keep no leading
        // zeros, so 255 prints as #FF.
        return "#" + hexify().ifEmpty { "00000000" }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Hex digits of the value, most significant first; empty for zero.
    private fun hexify(): String {
        return buildString {
            var n = value
            while (n != 0) {
                append(HEX_DIGITS[n and 0xF])
                // ushr shifts in zeros, so negative values also stop after eight digits:
                // 0xFF000000 yields FF000000.
                n = n ushr 4
            }
        }.reversed()
    }

    class ColorCreator : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            return Color(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
