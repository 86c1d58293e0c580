/*
 * One entry with a name, logo, description and id, each possibly null.
 */
package com.dalvedor.miaisearch.data.bean.extra

data class Content(
    val description: String?,
    val id: String?,
    val logo: String?,
    val name: String?
)
