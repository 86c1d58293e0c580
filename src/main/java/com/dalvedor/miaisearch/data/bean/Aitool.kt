/*
 * Parcelable tool record whose nullable fields default to empty strings, except typeId, which
 * defaults to null.
 */
package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Aitool(
    var id: String? = "",
    var logo: String? = "",
    var name: String? = "",
    var description: String? = "",
    var typeId: Int? = null,
    var typeName: String? = "",
):Parcelable
