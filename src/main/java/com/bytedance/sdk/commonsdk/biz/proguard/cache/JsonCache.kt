package com.bytedance.sdk.commonsdk.biz.proguard.cache

import org.koin.java.KoinJavaComponent as ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonAnnotations
import com.squareup.moshi.Moshi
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

    /**
     * A single shared instance, created on first use.
     */
    companion object {
        @JvmField
        val INSTANCE: Lazy<JsonCache> = lazy(JsonCacheFactory)
    }

    @JvmField
    val diskCache: Lazy<DiskCacheHolder> =
        lazy { DiskCacheHolder(maxSize = 10L * 1024 * 1024) }
    @JvmField
    val memoryStore: Lazy<MemoryCache> = lazy { MemoryCache(10L * 1024 * 1024) }

    /**
     * Checks memory first, then disk, and returns null when neither holds the key. Both stores
     * keep JSON text, which is decoded with type.
     */
    fun <T> get(key: String, type: Type): T? {
        var str = memoryStore.value.store.map[key]
        if (str == null) {
            // Disk keys are URL-encoded, so "a b" becomes "a+b". put uses the same encoding.
            val k = URLEncoder.encode(key, "utf-8")
            var snapshot: DiskLruCache.Snapshot? = null
            var stream: InputStream? = null
            try {
                snapshot = diskCache.value.cache.value.get(k)
                stream = if (snapshot != null) snapshot.inputStreams[0] else null
                str = stream?.run {
                    String(
                        readBytes(), Charset.defaultCharset()
                    )
                }
            } catch (e: IOException) {
                // A read failure counts as a miss. The snapshot is still closed in finally.
                try {
                    stream?.close()
                } catch (e: IOException) {
                }
            } finally {
                snapshot?.close()
            }
            if (str == null) {
                return null
            }
        }
        val moshi = ServiceLocator.inject(Moshi::class.java).value
        return moshi.adapter<Any>(type, JsonAnnotations.annotations, null).fromJson(str.toString()) as T?

    }

    fun put(value: Any?, key: String, type: Type) {
        // Empty keys and null values are ignored, so passing null never clears an entry.
        if (key == "" || value == null) {
            return
        }

        val s = ServiceLocator.inject(Moshi::class.java)
            .value
            .adapter<Any>(type, JsonAnnotations.annotations, null)
            .toJson(value)
        // Memory is written before disk, so a failed disk write still leaves the value readable in
        // this process.
        memoryStore.value.store.map[key] = s

        val k = URLEncoder.encode(key, "utf-8")
        val diskLruCache = diskCache.value.cache.value
        var edit: DiskLruCache.Editor? = null
        var bw: BufferedWriter? = null
        try {
            edit = diskLruCache.edit(k)
            // With no editor, only the memory copy is kept.
            edit ?: return
            bw = BufferedWriter(OutputStreamWriter(edit.newOutputStream()))
            bw.write(s)
            if (edit.committed) {
                edit.diskLruCache.completeEdit(edit, false)
                edit.diskLruCache.removeEntry(edit.entry.key)
            } else {
                edit.diskLruCache.completeEdit(edit, true)
            }
            diskLruCache.flush()
        } catch (e: IOException) {
            try {
                edit?.abort()
            } catch (e: IOException) {
            }
        } finally {
            try {
                bw?.close()
            } catch (e: IOException) {
            }
        }
    }
}
