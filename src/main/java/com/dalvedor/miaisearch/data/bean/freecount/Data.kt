/*
 * Holds a single integer count, which FreeCount carries as its data payload.
 */
package com.dalvedor.miaisearch.data.bean.freecount

data class Data(
    val count: Int
)
