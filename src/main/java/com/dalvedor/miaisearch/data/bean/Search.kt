/*
 * Parcelable search entry with nullable position, word and url, where pos is null by default.
 */
package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Search(
    var pos: Int? = null,
    var word: String? = "",
    var url: String? = ""
):Parcelable
