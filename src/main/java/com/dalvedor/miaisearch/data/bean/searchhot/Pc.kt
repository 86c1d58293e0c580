/*
 * Parcelable record of four non-null strings, with value equality and copy from the data class.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pc(
    val monitor_name: String,
    val pc_click: String,
    val pc_show: String,
    val type: String
) : Parcelable
