/*
 * Implements the retry database by hand over a SupportSQLiteOpenHelper. The helper creates table
 * t_retry when the file is first created. The DAO goes through that helper on every call to insert
 * rows, read them all in id order, and delete one by id.
 */
package com.welsalia.retry.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** What Room's compiler would generate for [RetryDatabase]: table t_retry and its DAO. */
class RetryDatabase_Impl : RetryDatabase() {
    /**
     * Built on the first retryDao() call and reused after that, so all callers share one DAO bound
     * to this database.
     */
    private val dao by lazy { RetryDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) =
                        db.execSQL("CREATE TABLE IF NOT EXISTS t_retry (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, content TEXT NOT NULL, tag TEXT NOT NULL, time INTEGER NOT NULL)")

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "t_retry")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM t_retry")

    override fun retryDao(): RetryDao = dao
}

class RetryDao_Impl(private val db: RetryDatabase) : RetryDao {
    /**
     * A getter rather than a stored value: each DAO call asks the open helper for its writable
     * database, which opens the file and creates the table on first use.
     */
    private val sql get() = db.openHelper.writableDatabase

    /**
     * id is left out of the values so SQLite's AUTOINCREMENT assigns it; the result is the new row
     * id, or -1 when the insert fails.
     */
    override fun insert(entity: RetryEntity): Long = sql.insert(
        "t_retry", SQLiteDatabase.CONFLICT_REPLACE,
        ContentValues().apply {
            put("content", entity.content)
            put("tag", entity.tag)
            put("time", entity.time)
        },
    )

    /**
     * generateSequence stops at the first null, which comes when moveToNext fails; column indices
     * follow the SELECT order, and use closes the cursor afterwards.
     */
    override fun getAll(): List<RetryEntity> = sql.query("SELECT id, content, tag, time FROM t_retry ORDER BY id").use { cursor ->
        generateSequence { if (cursor.moveToNext()) RetryEntity(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)) else null }.toList()
    }

    override fun delete(id: Long) {
        sql.delete("t_retry", "id = ?", arrayOf(id))
    }
}
