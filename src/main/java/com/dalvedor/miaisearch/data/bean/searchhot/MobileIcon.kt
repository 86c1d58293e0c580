/*
 * Holds paired icon strings, each with a grey variant, and integer width and height, as
 * Parcelable.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileIcon(
    val band: String,
    val band_grey: String,
    val finder: String,
    val finder_grey: String,
    val height: Int,
    val width: Int
):Parcelable
