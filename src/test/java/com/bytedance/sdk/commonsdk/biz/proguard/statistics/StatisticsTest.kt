/*
 * Saves statistics events through StatisticsCacheHelper against StubBackend. It checks the upload
 * batches recorded in uploads.json and the rows left waiting in the database. Ten cached rows go
 * up as one batch. A failed upload keeps every row until a later save succeeds. When every insert
 * fails, the save ends rather than repeating.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics

import com.dalvedor.miaisearch.module.main.StubBackend
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Statistics saved by the app's helper (set up by MyApplication) and uploaded in batches to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        StatisticsDatabase.instance?.close()
        // Clearing the shared instance lets the next test open a new database.
        StatisticsDatabase.instance = null
    }

    private fun save(n: Int) = runBlocking {
        repeat(n) { StatisticsCacheHelper.saveEntity(StatisticsEntity(name = "open_page"), false) }
    }

    private fun waiting() = runBlocking { StatisticsDatabase.instance!!.statisticsDao().countPending() }

    /**
     * Reads every request StubBackend recorded and keeps the JSON bodies of statistics uploads,
     * one array for each batch.
     */
    private fun batches(): List<JsonArray> = JsonParser.parseString(File(backend.data, "uploads.json").readText()).asJsonArray
        .map { it.asJsonObject }.filter { it["path"].asString == "/statistics/app/upload" }.map { it["body"].asJsonArray }

    @Test
    fun aFullCacheGoesUpAsOneBatch() {
        save(11)
        val batch = batches().single()
        // Eleven saves: the tenth fills the cache and sends ten rows, and the eleventh stays
        // waiting.
        assertEquals(10, batch.size())
        val row = batch[0].asJsonObject
        assertEquals("open_page", row["name"].asString)
        assertTrue(row["time"].asLong > 0)
        assertTrue(row["extra"].asString.contains("\"model\""))
        assertEquals(1, waiting())
    }

    @Test
    fun aFailedUploadIsKeptAndAFailingDatabaseEndsTheSave() {
        // With uploads.json not valid JSON, the uploads fail, and all twelve saved rows stay
        // waiting.
        File(backend.data, "uploads.json").writeText("not json")
        save(12)
        assertEquals(12, waiting())
        File(backend.data, "uploads.json").writeText("[]")
        save(1)
        // Thirteen rows are waiting; one batch of ten goes up, which leaves three.
        assertEquals(10, batches().single().size())
        assertEquals(3, waiting())
        // every insert fails: the failure's own record is tried once, not again and again
        StatisticsDatabase.instance!!.openHelper.writableDatabase
            .execSQL("create trigger full_disk before insert on t_statistics begin select raise(abort, 'disk full'); end")
        runBlocking { withTimeout(10_000) { StatisticsCacheHelper.saveEntity(StatisticsEntity(name = "open_page"), false) } }
        assertEquals(3, waiting())
    }
}
