/*
 * Holds one search-hot entry's display, link and status fields as an immutable value, parcelled by
 * generated code.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only flag is nullable and defaulted to 0; every other constructor argument must be supplied
 * explicitly.
 */
@Parcelize
data class Hotgov(
    val flag: Int? = 0,
    val icon_desc: String,
    val icon_desc_color: String,
    val is_gov: Int,
    val is_hot: Int,
    val mid: String,
    val name: String,
    val note: String,
    val pos: Int,
    val small_icon_desc: String,
    val small_icon_desc_color: String,
    val stime: Int,
    val topic_flag: Int,
    val url: String,
    val word: String
):Parcelable
