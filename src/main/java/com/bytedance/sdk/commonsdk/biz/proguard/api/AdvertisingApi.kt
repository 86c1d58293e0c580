/*
 * Describes the calls for Retrofit. Each call takes its target through @Url, which overrides the
 * client's base URL when absolute, and adds the given map as per-call headers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import java.io.IOException
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The advertising back end (behaviour, query-config, ad income) at full URLs; blocking calls that throw the network's IOException as is. */
interface AdvertisingApi {
    /**
     * Pairs the raw OkHttp response, which carries the status and headers, with its body, which
     * may be null.
     */
    class Result(val response: okhttp3.Response, val body: ResponseBody?)

    @GET
    @Throws(IOException::class)
    fun get(@Url url: String, @QueryMap query: Map<String, String>, @HeaderMap headers: Map<String, String>): Result

    /**
     * The fields are form-encoded into the request body.
     */
    @FormUrlEncoded
    @POST
    @Throws(IOException::class)
    fun postForm(@Url url: String, @FieldMap fields: Map<String, String>, @HeaderMap headers: Map<String, String>): Result

    @POST
    @Throws(IOException::class)
    fun postJson(@Url url: String, @Body body: RequestBody, @HeaderMap headers: Map<String, String>): Result
}
