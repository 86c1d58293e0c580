package com.welsalia.retry.db

import androidx.room.RoomDatabase

/** The reports that failed to go out (db_retry), kept until a retry sends them. */
abstract class RetryDatabase : RoomDatabase() {
    abstract fun retryDao(): RetryDao

    companion object {
        @Volatile
        var instance: RetryDatabase? = null
    }
}

/** One report: its JSON and the tag that says which handler sends it. */
data class RetryEntity(val id: Long = 0, val content: String, val tag: String, val time: Long)

interface RetryDao {
    fun insert(entity: RetryEntity): Long

    fun getAll(): List<RetryEntity>

    fun delete(id: Long)
}
