/*
 * Holds one search entry as a Parcelable, so it can be put in a Bundle; the word defaults to empty
 * and the timestamp to null.
 */
package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchDe (
    var timestamp:Long?= null,
    var word:String?=""
): Parcelable
