/*
 * Implements the statistics database in the form Room's generated code takes. RoomOpenHelper
 * creates and drops t_statistics for version 1 and writes and checks the given identity string.
 * clearAllTables empties the table inside a transaction. The DAO is built once under
 * double-checked locking.
 */
package com.welsalia.statistics.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bytedance.sdk.commonsdk.biz.proguard.statistics2.StatisticsDao
import com.bytedance.sdk.commonsdk.biz.proguard.statistics2.StatisticsDao_Impl

/** What Room's generator makes for [StatisticsDatabase]: the schema of t_statistics and its DAO. */
class StatisticsDatabase_Impl : StatisticsDatabase() {
  @Volatile
  private var _statisticsDao: StatisticsDao? = null

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `extra` TEXT, `user` TEXT, `time` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `status` INTEGER NOT NULL)")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `t_statistics`")
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
      }
    }, "t_statistics_v1")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "t_statistics")

  override fun clearAllTables() {
    val _db = openHelper.writableDatabase
    try {
      // The delete runs in Room's transaction and commits only if setTransactionSuccessful is
      // reached; an exception skips that, and endTransaction in finally rolls it back.
      beginTransaction()
      _db.execSQL("DELETE FROM `t_statistics`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  override fun statisticsDao(): StatisticsDao {
    // Fast path without the lock; @Volatile makes a DAO set by another thread visible here, and
    // the synchronized block checks again so that one DAO is built.
    _statisticsDao?.let { return it }
    synchronized(this) {
      return _statisticsDao ?: StatisticsDao_Impl(this).also { _statisticsDao = it }
    }
  }
}
