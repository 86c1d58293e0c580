/*
 * Generic holder that exposes one list of items, with the element type T chosen by the caller.
 */
package com.dalvedor.miaisearch.data.bean.resp

data class CommonListResp<T>(
    val content: List<T>,
)
