/*
 * Carries the tool detail reply: a status code, a message and nullable data.
 */
package com.dalvedor.miaisearch.data.bean.tooldetail

/** Response of the AI tool detail call. */
data class ToolInf(val code: Int, val msg: String?, val data: Data?) {
    /**
     * Every field defaults to null, so a Data can be built with any field missing.
     */
    data class Data(
        val id: String? = null,
        val name: String? = null,
        val logo: String? = null,
        val description: String? = null,
        val command: String? = null,
        val sampleQuestion: String? = null,
    )
}
