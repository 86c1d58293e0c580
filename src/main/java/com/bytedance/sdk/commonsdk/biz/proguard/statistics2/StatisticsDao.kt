/*
 * Suspending Room access to the t_statistics table. It inserts rows, updates them in bulk, deletes
 * by id or removes the lowest id, and reads rows with status 1 either up to a count or by name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {
    @Insert
    suspend fun insert(entity: StatisticsEntity): Long

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    @Update
    suspend fun updateStatistics(list: List<StatisticsEntity>)

    /**
     * Removes at most one row, the one with the smallest id. It returns 0 when the table is empty.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest(): Int

    /**
     * There is no ORDER BY, so which status-1 rows fill the limit is not fixed.
     */
    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun getPendingStatistics(count: Int): List<StatisticsEntity>

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPending(): Int

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun getPendingByName(name: String): List<StatisticsEntity>
}
