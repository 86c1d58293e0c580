/*
 * Holds the Room pieces behind the statistics DAO for table t_statistics. The insert and update
 * adapters share one column binder. A shared statement deletes the oldest row. Callables run the
 * batch update, the delete, two list reads and a count, each on the DAO's database and prepared
 * objects. Every read releases its query once the cursor closes, so each RoomSQLiteQuery serves
 * one call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics2

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

// The adapters, statements and queries of StatisticsDao_Impl, as Room's generator makes them.

private fun SupportSQLiteStatement.bindEntity(entity: StatisticsEntity) {
  // Positions 1 to 7 match the column lists of both queries. A nullable field binds NULL when
  // absent.
  entity.id?.let { bindLong(1, it) } ?: bindNull(1)
  entity.name?.let { bindString(2, it) } ?: bindNull(2)
  entity.extra?.let { bindString(3, it) } ?: bindNull(3)
  entity.user?.let { bindString(4, it) } ?: bindNull(4)
  // Time, versionCode and status are not nullable, so they always bind as integers. versionCode
  // and status are widened to Long.
  bindLong(5, entity.time)
  bindLong(6, entity.versionCode.toLong())
  bindLong(7, entity.status.toLong())
}

class StatisticsInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<StatisticsEntity>(database) {
  /**
   * OR ABORT makes a constraint clash fail this statement with an exception, instead of replacing
   * or skipping the row.
   */
  override fun createQuery(): String =
    "INSERT OR ABORT INTO `t_statistics` (`id`,`name`,`extra`,`user`,`time`,`versionCode`,`status`) VALUES (?,?,?,?,?,?,?)"

  override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) = statement.bindEntity(entity)
}

class StatisticsUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<StatisticsEntity>(database) {
  override fun createQuery(): String =
    "UPDATE OR ABORT `t_statistics` SET `id` = ?,`name` = ?,`extra` = ?,`user` = ?,`time` = ?,`versionCode` = ?,`status` = ? WHERE `id` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
    statement.bindEntity(entity)
    // Position 8 is the WHERE id. The SET list also writes id with the same value, so the row
    // keeps its key.
    entity.id?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
  }
}

class DeleteOldestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
  override fun createQuery(): String =
    "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)"
}

class UpdateStatisticsCallable(private val dao: StatisticsDao_Impl, private val list: List<StatisticsEntity>) : Callable<Unit> {
  override fun call() {
    // One transaction wraps the whole list, so either every row is updated or, on an exception,
    // none is.
    dao.__db.beginTransaction()
    try {
      dao.__updateAdapterOfStatisticsEntity.handleMultiple(list)
      dao.__db.setTransactionSuccessful()
    } finally {
      dao.__db.endTransaction()
    }
  }
}

class DeleteOldestCallable(private val dao: StatisticsDao_Impl) : Callable<Int> {
  override fun call(): Int {
    // The statement is acquired before the transaction and released in finally after it ends. This
    // returns it to the shared slot even when the delete throws.
    val _stmt = dao.__preparedStmtOfDeleteOldest.acquire()
    dao.__db.beginTransaction()
    try {
      val _result = _stmt.executeUpdateDelete()
      dao.__db.setTransactionSuccessful()
      return _result
    } finally {
      dao.__db.endTransaction()
      dao.__preparedStmtOfDeleteOldest.release(_stmt)
    }
  }
}

private fun readEntities(dao: StatisticsDao_Impl, statement: RoomSQLiteQuery): List<StatisticsEntity> {
  val _cursor: Cursor = query(dao.__db, statement, false, null)
  try {
    // The cursor's count sizes the list up front. Columns are looked up by name for each row, and
    // getColumnIndexOrThrow throws if one is absent.
    val result = ArrayList<StatisticsEntity>(_cursor.count)
    while (_cursor.moveToNext()) {
      fun column(name: String) = getColumnIndexOrThrow(_cursor, name)
      result.add(StatisticsEntity(
        if (_cursor.isNull(column("id"))) null else _cursor.getLong(column("id")),
        if (_cursor.isNull(column("name"))) null else _cursor.getString(column("name")),
        if (_cursor.isNull(column("extra"))) null else _cursor.getString(column("extra")),
        if (_cursor.isNull(column("user"))) null else _cursor.getString(column("user")),
        _cursor.getLong(column("time")),
        _cursor.getInt(column("versionCode")),
        _cursor.getInt(column("status")),
      ))
    }
    return result
  } finally {
    _cursor.close()
    statement.release()
  }
}

class PendingStatisticsCallable(private val dao: StatisticsDao_Impl, private val statement: RoomSQLiteQuery) : Callable<List<StatisticsEntity>> {
  override fun call(): List<StatisticsEntity> = readEntities(dao, statement)
}

class PendingByNameCallable(private val dao: StatisticsDao_Impl, private val statement: RoomSQLiteQuery) : Callable<List<StatisticsEntity>> {
  override fun call(): List<StatisticsEntity> = readEntities(dao, statement)
}

class CountPendingCallable(private val dao: StatisticsDao_Impl, private val statement: RoomSQLiteQuery) : Callable<Int> {
  override fun call(): Int {
    val _cursor: Cursor = query(dao.__db, statement, false, null)
    try {
      // The count is the first column of the first row. An empty result gives 0.
      return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
    } finally {
      _cursor.close()
      statement.release()
    }
  }
}
