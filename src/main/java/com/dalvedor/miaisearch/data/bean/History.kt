/*
 * Parcelable history entry pairing a display time string with a numeric timestamp, title and
 * content.
 */
package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class History(
    var time:String = "",
    var timestamp:Long = 0L,
    var title:String = "",
    var content:String = ""
):Parcelable
