/*
 * Parcelable wrapper around a single nullable status code, null by default.
 */
package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromptSet(
    var status: Int? = null
):Parcelable
