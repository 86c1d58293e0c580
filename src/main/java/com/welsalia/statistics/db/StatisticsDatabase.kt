/*
 * Declares the Room database of the StatisticsEntity table at schema version 1, with its DAO;
 * other code sets and clears the @Volatile instance shared across threads.
 */
package com.welsalia.statistics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.statistics2.StatisticsDao
import com.welsalia.statistics.db.entity.StatisticsEntity

/** Room database db_statistics of the cached statistics. */
@Database(entities = [StatisticsEntity::class], version = 1, exportSchema = false)
abstract class StatisticsDatabase : RoomDatabase() {

    abstract fun statisticsDao(): StatisticsDao

    companion object {
        @JvmField
        @Volatile
        var instance: StatisticsDatabase? = null
    }
}
