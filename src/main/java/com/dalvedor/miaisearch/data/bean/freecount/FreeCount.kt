/*
 * Pairs a numeric code and a message string with a Data payload that carries the count.
 */
package com.dalvedor.miaisearch.data.bean.freecount

data class FreeCount(
    val code: Int,
    val `data`: Data,
    val msg: String
)
