/*
 * Groups Content entries under a type id and name, both nullable.
 */
package com.dalvedor.miaisearch.data.bean.extra

data class Data(
    val content: List<Content>,
    val typeId: Int?,
    val typeName: String?
)
