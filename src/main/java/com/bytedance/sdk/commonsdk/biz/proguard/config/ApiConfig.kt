package com.bytedance.sdk.commonsdk.biz.proguard.config

/** The one setting for the backend: every client points at http://<host>:<port>/ (system properties). */
object ApiConfig {
    @JvmStatic
    val host: String = System.getProperty("miaisearch.api.host", "localhost")

    @JvmStatic
    val port: Int = System.getProperty("miaisearch.api.port", "8765").toInt()

    val baseUrl: String get() = "http://$host:$port/"
    val userUrl: String get() = baseUrl + "doc/user.html"
    val privacyUrl: String get() = baseUrl + "doc/privacy.html"
}
