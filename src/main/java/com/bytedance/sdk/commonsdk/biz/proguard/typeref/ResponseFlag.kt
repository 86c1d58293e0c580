package com.bytedance.sdk.commonsdk.biz.proguard.typeref

/**
 * Marks a call whose return type is the whole response body. Calls without it get the server
 * envelope {code, msg, data} unwrapped to data; a code other than 200 throws ApiException.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseFlag
