/*
 * Parcelable holding band_desc and finder_desc, each paired with its own _color string.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PcIcon(
    val band_desc: String,
    val band_desc_color: String,
    val finder_desc: String,
    val finder_desc_color: String
) : Parcelable
