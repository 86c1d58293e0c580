/*
 * Caches values as JSON text in two lazily created tiers, a 10 MiB memory store and a 10 MiB
 * DiskLruCache. put serializes with the Moshi adapter for the given Type and writes memory, then
 * disk; get tries memory, then disk, and parses with the adapter for the same Type. Disk entries
 * use the URL-encoded key and hold the JSON in value slot 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache

import com.jakewharton.disklrucache.DiskLruCache
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.koin.java.KoinJavaComponent
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

class JsonCache {
    private object JsonCacheFactory : Function0<JsonCache> {
        override fun invoke(): JsonCache {
            return JsonCache()
        }

    }

    companion object {
        @JvmField
        val INSTANCE: Lazy<JsonCache> = lazy(JsonCacheFactory)
    }

    @JvmField
    val diskCache: Lazy<DiskCacheHolder> =
        lazy { DiskCacheHolder(maxSize = 10L * 1024 * 1024) }
    @JvmField
    val memoryStore: Lazy<MemoryCache> = lazy { MemoryCache(10L * 1024 * 1024) }

    fun <T> get(key: String, type: Type): T? {
        // A disk hit is not copied back into memory, so later reads of that key go to disk again.
        var json = memoryStore.value.store.map[key]
        if (json == null) {
            val diskKey = URLEncoder.encode(key, "utf-8")
            var snapshot: DiskLruCache.Snapshot? = null
            var stream: InputStream? = null
            try {
                snapshot = diskCache.value.cache.value.get(diskKey)
                stream = if (snapshot != null) snapshot.getInputStream(0) else null
                json = stream?.run {
                    String(
                        readBytes(), Charset.defaultCharset()
                    )
                }
            } catch (e: IOException) {
                // After a read failure json stays null, so the key is reported as absent.
                try {
                    stream?.close()
                } catch (e: IOException) {
                }
            } finally {
                snapshot?.close()
            }
            if (json == null) {
                return null
            }
        }
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        return moshi.adapter<Any>(type, Util.NO_ANNOTATIONS, null).fromJson(json.toString()) as T?

    }

    fun put(value: Any?, key: String, type: Type) {
        // Empty keys and null values are ignored, so put never clears an entry.
        if (key == "" || value == null) {
            return
        }

        val json = KoinJavaComponent.inject<Moshi>(Moshi::class.java)
            .value
            .adapter<Any>(type, Util.NO_ANNOTATIONS, null)
            .toJson(value)
        // Memory is written before disk, so a failed disk write still leaves the value readable
        // from memory.
        memoryStore.value.store.map[key] = json

        val diskKey = URLEncoder.encode(key, "utf-8")
        val diskLruCache = diskCache.value.cache.value
        var editor: DiskLruCache.Editor? = null
        var writer: BufferedWriter? = null
        try {
            editor = diskLruCache.edit(diskKey)
            // edit returns null while another edit of this entry is open, and the disk write is
            // then skipped.
            editor ?: return
            writer = BufferedWriter(OutputStreamWriter(editor.newOutputStream(0)))
            writer.write(json)
            // Closing before commit pushes the buffered text into the entry file; the later close
            // in finally has nothing left to write.
            writer.close()
            editor.commit()
            diskLruCache.flush()
        } catch (e: IOException) {
            try {
                editor?.abort()
            } catch (e: IOException) {
            }
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
            }
        }
    }
}
