/*
 * Defines a Parcelable with no properties, so parcelling stores and restores nothing.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Material:Parcelable
