package com.bytedance.sdk.commonsdk.biz.proguard.oi

/**
 * Describes one generic request of the network core; type picks the HTTP form (2 form post,
 * 3 JSON post, 4 put, 5 delete, 7 upload).
 */
class RequestInfo(val type: Int)
