/*
 * Parcelable holder for an optional list of Realtime entries, which defaults to null when none is
 * supplied.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val realtime: List<Realtime>? = null
) : Parcelable
