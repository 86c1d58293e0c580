/*
 * Declares one suspend call per HTTP verb. The caller supplies the full URL, the headers and the
 * payload at each call, and every call returns the raw response body.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.zh

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The network core's generic service: each call names its URL, headers and fields.
 */
interface QaApiService {
    /**
     * The field map is sent form-encoded.
     */
    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String?, @HeaderMap headers: Map<String, String>?, @FieldMap fields: Map<String, String>?): ResponseBody

    /**
     * The content type comes from the given RequestBody, whatever it holds.
     */
    @POST
    suspend fun postJson(@Url url: String?, @HeaderMap headers: Map<String, String>?, @Body body: RequestBody): ResponseBody

    @FormUrlEncoded
    @PUT
    suspend fun put(@Url url: String?, @HeaderMap headers: Map<String, String>?, @FieldMap fields: Map<String, String>?): ResponseBody

    /**
     * DELETE carries no body here, so its map becomes query parameters.
     */
    @DELETE
    suspend fun delete(@Url url: String?, @HeaderMap headers: Map<String, String>?, @QueryMap query: Map<String, String>?): ResponseBody

    /**
     * The parts from the map and the single file part go out together as one multipart request.
     */
    @Multipart
    @POST
    suspend fun upload(
        @Url url: String?,
        @HeaderMap headers: Map<String, String>?,
        @PartMap parts: Map<String, RequestBody>?,
        @Part file: MultipartBody.Part?
    ): ResponseBody
}
