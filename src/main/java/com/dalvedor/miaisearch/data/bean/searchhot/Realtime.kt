/*
 * Parcelable pair whose fields are both nullable, so either may be absent.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Realtime(
    val realpos: Int?,
    val word: String?
) : Parcelable
