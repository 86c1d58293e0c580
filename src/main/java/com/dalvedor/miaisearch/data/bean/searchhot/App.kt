/*
 * Parcelable value with four string fields; @Parcelize generates its parcel write and read code
 * from the constructor properties.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class App(
    val monitor_name: String,
    val third_party_click: String,
    val third_party_show: String,
    val type: String
) : Parcelable
