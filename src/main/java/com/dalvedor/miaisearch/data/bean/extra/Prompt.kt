/*
 * Parcelable prompt record whose text fields are ObservableField holders, so data-binding views
 * can observe and update them, while ids stay plain nullable Longs.
 */
package com.dalvedor.miaisearch.data.bean.extra

import android.os.Parcelable
import androidx.databinding.ObservableField
import kotlinx.parcelize.Parcelize

@Parcelize
data class Prompt(
    var id: Long? = null,
    var logo: ObservableField<String> = ObservableField(""),
    var name: ObservableField<String> = ObservableField(""),
    var description: ObservableField<String> = ObservableField(""),
    var typeId: Long? = null,
    var typeName: ObservableField<String> = ObservableField(""),
) : Parcelable
