/*
 * Field-less parcelable: parceling writes no data and instances carry no state.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Monitor : Parcelable
