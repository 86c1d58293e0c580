/*
 * Unwraps the server's JSON envelope for Retrofit calls. The body must be an object whose code is
 * 200, and its data member is converted to the call's return type. A body that is not an object,
 * or has any other code, becomes an ApiException carrying the envelope's msg.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.bytedance.sdk.commonsdk.biz.proguard.typeref.ResponseFlag
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** An error code in the server's envelope. */
class ApiException(val code: Int, message: String?) : Exception(message)

/** The @ResponseFlag rule: flagged calls pass to the next converter, others lose the envelope. */
class EnvelopeConverterFactory(private val moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (annotations.any { it is ResponseFlag }) return null
        val dataAdapter = moshi.adapter<Any?>(type)
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val envelope = JsonReader.of(it.source()).readJsonValue() as? Map<*, *>
                    ?: throw ApiException(-1, "no envelope")
                // A missing or non-numeric code counts as -1; 200.0 becomes 200 and passes.
                val code = (envelope["code"] as? Number)?.toInt() ?: -1
                if (code != 200) throw ApiException(code, envelope["msg"] as? String)
                dataAdapter.fromJsonValue(envelope["data"])
            }
        }
    }
}
