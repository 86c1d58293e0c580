package com.welsalia.statistics.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One recorded event: its name, extra JSON, the encoded device id, time, app version; status 1 = waiting for upload. */
@Entity(tableName = "t_statistics")
class StatisticsEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var name: String? = null,
    var extra: String? = null,
    var user: String? = null,
    var time: Long = 0L,
    var versionCode: Int = 0,
    var status: Int = 1,
)
