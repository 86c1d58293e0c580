/*
 * Parcelable category with an id and name.
 */
package com.dalvedor.miaisearch.data.bean.extra

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromptCategory(
    var id: Long,
    var name: String,       // 分类名
) : Parcelable {
    /**
     * As a body property it is skipped by Moshi and ignored by equals, hashCode and parcelling.
     */
    @Json(ignore = true)
    var select: ObservableBoolean = ObservableBoolean(false)       // 是否选中
}
