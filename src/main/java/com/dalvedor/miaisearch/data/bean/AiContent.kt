/*
 * Immutable AI text record; every field defaults to an empty string.
 */
package com.dalvedor.miaisearch.data.bean

data class AiContent(
    val id:String = "",
    val content:String = "",
    val channel:String = "",
    val commandType:String = "",
)
