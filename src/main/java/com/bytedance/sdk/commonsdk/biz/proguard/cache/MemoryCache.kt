package com.bytedance.sdk.commonsdk.biz.proguard.cache

/**
 * JsonCache's in-memory copy of the JSON text, least recently used entries dropped once the text
 * held passes maxBytes (two bytes a char).
 */
class MemoryCache(maxBytes: Long) {
    @JvmField
    val store = Store(maxBytes)

    class Store(private val maxBytes: Long) {
        val map: MutableMap<String, String> = object : LinkedHashMap<String, String>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean =
                size > 1 && values.sumOf { it.length * 2L } > maxBytes
        }
    }
}
