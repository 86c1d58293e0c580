package com.bytedance.sdk.commonsdk.biz.proguard.cache

import android.app.Application
import org.koin.java.KoinJavaComponent as ServiceLocator
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Default size is 10 × 1024 × 1024 = 10,485,760 bytes, with one value per entry.
 */
class DiskCacheHolder(
    cacheVersion: Int = 1,
    maxSize: Long = 10L * 1024 * 1024,
    valueCount: Int = 1
) {
    /**
     * Built on first access, so the Application lookup and disk work wait until the cache is used.
     */
    @JvmField
    val cache: Lazy<DiskLruCache> = lazy(DiskCacheFactory(cacheVersion, valueCount, maxSize))

    class DiskCacheFactory(
        private val cacheVersion: Int, private val valueCount: Int, private val maxSize: Long
    ) :
        Function0<DiskLruCache> {
        override fun invoke(): DiskLruCache {

            val context = ServiceLocator.inject(Application::class.java).value
            // External cache storage is preferred. When it is null, the internal cacheDir is used
            // instead; both get a "network" subfolder.
            val cacheDir = context.externalCacheDir?.run {
                File(this, "network")
            } ?: context.cacheDir.run {
                File(this, "network")
            }
            if (maxSize <= 0L) {
                throw IllegalArgumentException("maxSize <= 0")
            }
            if (valueCount <= 0) {
                throw IllegalArgumentException("valueCount <= 0")
            }
            // Reuse an existing journal if it can be read, otherwise start over with a fresh one
            var cache = DiskLruCache(cacheDir, cacheVersion, valueCount, maxSize)
            val journalFile = cache.journalFile
            if (journalFile.exists()) {
                try {
                    cache.readJournal()
                    cache.processJournal()
                    cache.journalWriter = BufferedWriter(FileWriter(journalFile, true), 8192)
                    return cache
                } catch (e: IOException) {
                    // An unreadable journal wipes the cache, which is then rebuilt empty below.
                    cache.delete()
                }
            }
            cacheDir.mkdirs()
            cache = DiskLruCache(cacheDir, cacheVersion, valueCount, maxSize)
            cache.rebuildJournal()
            return cache
        }
    }
}
