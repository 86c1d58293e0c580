/*
 * Implements StatisticsDao on top of StatisticsDatabase_Impl. Writes run through
 * CoroutinesRoom.execute with the transaction flag true, using adapters and delete statements
 * built once in init. Reads acquire a RoomSQLiteQuery, bind its arguments and run it, together
 * with a cancellation signal, through a callable class that receives this DAO.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics2

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement

import com.welsalia.statistics.db.StatisticsDatabase_Impl
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.bytedance.sdk.commonsdk.biz.proguard.shared.SharedDeleteStatement

import java.util.concurrent.Callable

class StatisticsDao_Impl(
  val __db: StatisticsDatabase_Impl,
) : StatisticsDao {
  /**
   * These are created once per DAO and reused on every call; the update and delete-oldest
   * callables are handed this DAO instance.
   */
  val __insertAdapterOfStatisticsEntity: StatisticsInsertAdapter
  val __updateAdapterOfStatisticsEntity: StatisticsUpdateAdapter
  val __preparedStmtOfDelete: SharedDeleteStatement
  val __preparedStmtOfDeleteOldest: DeleteOldestStatement
  init {
    this.__insertAdapterOfStatisticsEntity = StatisticsInsertAdapter(__db)
    this.__updateAdapterOfStatisticsEntity = StatisticsUpdateAdapter(__db)
    this.__preparedStmtOfDelete = SharedDeleteStatement(__db, 1)
    this.__preparedStmtOfDeleteOldest = DeleteOldestStatement(__db)
  }

  public override suspend fun insert(entity: StatisticsEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    override fun call(): Long {
      // The id is returned only after setTransactionSuccessful. If the insert throws,
      // endTransaction in finally rolls the insert back.
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfStatisticsEntity.insertAndReturnId(entity)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(id: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        // The statement is bound before the transaction opens. It is released in finally after
        // endTransaction, so it is given back even when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        _stmt.bindLong(1, id)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  public override suspend fun updateStatistics(list: List<StatisticsEntity>) {
    CoroutinesRoom.execute(__db, true, UpdateStatisticsCallable(this, list))
  }

  public override suspend fun deleteOldest(): Int {
    return CoroutinesRoom.execute(__db, true, DeleteOldestCallable(this))
  }

  public override suspend fun getPendingStatistics(count: Int): List<StatisticsEntity> {
    val _sql: String = "select * from t_statistics where status = 1 limit ?"
    // The argument count is one, matching the single placeholder; for count = 20 the query runs
    // with limit 20.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, count.toLong())
    // Reads pass false for the transaction flag. They also pass the signal, which may be null, so
    // a cancelled coroutine can stop the query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, PendingStatisticsCallable(this, _statement))
  }

  public override suspend fun countPending(): Int {
    val _sql: String = "select count(*) from t_statistics where status = 1"
    // The query has no placeholder, so nothing is bound.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, CountPendingCallable(this, _statement))
  }

  public override suspend fun getPendingByName(name: String): List<StatisticsEntity> {
    val _sql: String = "select * from t_statistics where status = 1 and name = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The name fills the one placeholder and must match exactly.
    _statement.bindString(_argIndex, name)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, PendingByNameCallable(this, _statement))
  }
}
