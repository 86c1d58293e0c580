/*
 * Holds the app and pc lists, and parceling writes both lists element by element.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Monitors(
    val app: List<App>,
    val pc: List<Pc>
) : Parcelable
