package com.bytedance.sdk.commonsdk.biz.proguard.shared

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The pooled "delete one statistics row by id" statement of the statistics DAO. */
class SharedDeleteStatement(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "delete from t_statistics where id = ?"
}
