/*
 * Response holding a status code, a message and Data groups.
 */
package com.dalvedor.miaisearch.data.bean.extra

data class AiPlanet(
    val code: Int,
    val data: List<Data>,
    val msg: String
)
