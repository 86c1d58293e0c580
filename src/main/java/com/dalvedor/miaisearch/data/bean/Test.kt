/*
 * Parcelable value holding one integer id.
 */
package com.dalvedor.miaisearch.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(val id:Int): Parcelable
