/*
 * Parcelable class with no properties, so every instance carries no state.
 */
package com.dalvedor.miaisearch.data.bean.searchhot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Forbidden : Parcelable
