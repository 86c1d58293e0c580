/*
 * Checks that JsonCache reads a value back from disk when memory is empty. One cache writes a list
 * under a key, and its disk cache is closed. A new cache whose memory store is empty must then
 * return the same list. Koin is started with the Application and a Moshi instance for the cache to
 * use.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cache

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsonCacheTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun returnsWhatWasPutAfterRestart() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<Application> { app }; single { Moshi.Builder().build() } }) }
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val before = JsonCache()
        before.put(listOf("a b", "c"), "hot_list", type)
        // Closed before the second cache opens the same directory.
        before.diskCache.value.cache.value.close()

        // a new process: new cache objects over the same directory, nothing in memory
        val after = JsonCache()
        assertTrue(after.memoryStore.value.store.map.isEmpty())
        assertEquals(listOf("a b", "c"), after.get<List<String>>("hot_list", type))
    }
}
