/*
 * Parcelable value holder pairing each string with a _grey twin, plus integer height and width.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileIconSocialize(
    val band: String,
    val band_grey: String,
    val finder: String,
    val finder_grey: String,
    val height: Int,
    val width: Int
) : Parcelable
