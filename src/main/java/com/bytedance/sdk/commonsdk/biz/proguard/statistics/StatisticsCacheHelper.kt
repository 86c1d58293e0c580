/*
 * Buffers statistics rows in a lazily built Room database and passes them to the configured
 * uploader in batches. saveEntity stamps each row and inserts it, but first uploads a batch once
 * pending rows reach cacheLimit, or, for rows saved with isUpload true, calls deleteOldest once
 * uploadLimit is reached. upload takes a given list or reads up to cacheLimit pending rows, then
 * deletes them by id after a successful upload or when deletion is forced. flushAll and
 * uploadErrors drive upload and swallow its failures.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statistics

import android.os.Build
import androidx.room.Room
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.startup.BaseAppInitializer
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DeviceIdUtils
import com.dalvedor.miaisearch.MyApplication
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * context and config must be assigned before any call, or the first access throws
 * UninitializedPropertyAccessException.
 */
object StatisticsCacheHelper {

    lateinit var context: BaseAppInitializer
    lateinit var config: StatisticsConfig

    private fun StatisticsEntity.addDeviceInfo() {
        // Keys already in extra are kept and the device keys are overwritten; an extra that is not
        // a JSON object makes JSONObject throw JSONException.
        val json = extra?.let { JSONObject(it) } ?: JSONObject()

        json.put("model", Build.MODEL)
        json.put("board", Build.BOARD)
        json.put("brand", Build.BRAND)
        json.put("systemVersion", Build.VERSION.RELEASE)
        json.put("androidVersion", Build.VERSION.SDK_INT)

        extra = json.toString()
    }

    private fun List<StatisticsEntity>.addDeviceInfoToAll() {
        // Each entity is changed in place; the list that map returns is not used.
        map {
            it.addDeviceInfo()
        }
    }

    private fun StatisticsEntity.fillFields() {
        // 设备ID
        user = ErrorReporter.base64Encode(DeviceIdUtils.getDeviceId(config.uploader.application))

        // 毫秒时间戳
        time = Calendar.getInstance(Locale.CHINA).timeInMillis

        // Throws ClassCastException unless the uploader's application is a MyApplication.
        versionCode = (config.uploader.application as MyApplication).versionCode
    }

    /** Fills what saving and uploading add to a row: device, time, version and device info. */
    fun prepareForUpload(entity: StatisticsEntity) {
        entity.fillFields()
        entity.addDeviceInfo()
    }

    // 懒加载单例数据库（双重检查加锁）
    private val database: StatisticsDatabase
        get() {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases.
            if (StatisticsDatabase.instance == null) {
                synchronized(StatisticsDatabase::class.java) {
                    if (StatisticsDatabase.instance == null) {
                        StatisticsDatabase.instance = Room.databaseBuilder(
                            context,
                            StatisticsDatabase::class.java,
                            "db_statistics"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            return StatisticsDatabase.instance!!
        }

    // 保存数据和日志
    suspend fun saveEntity(entity: StatisticsEntity, isUpload: Boolean) {
        try {
            // For example, with cacheLimit 50 and 50 rows pending, a normal save uploads a batch
            // before it inserts the new row.
            if (!isUpload) {
                val count = database.statisticsDao().countPending()
                if (count >= config.cacheLimit
                ) {
                    upload()
                }
            } else {
                val count = database.statisticsDao().countPending()
                if (count >= config.uploadLimit
                ) {
                    database.statisticsDao().deleteOldest()
                }
            }

            // 填充设备信息
            entity.fillFields()

            // fillFields runs after the limit checks, so the timestamp is taken just before the
            // insert.
            database.statisticsDao().insert(entity)
        } catch (e: Exception) {
            // The failure is saved once, with isUpload true, so the cacheLimit branch and its
            // upload() call are not taken again; a failure to save that record ends here.
            if (entity.name == "exception") return
            saveEntity(
                StatisticsEntity().apply {
                    name = "exception"
                    extra = JSONObject().put("stackTrace", e.stackTraceToString()).toString()
                }, true
            )
        }
    }

    // 上传缓存的数据
    private suspend fun upload(
        list: List<StatisticsEntity>? = null,
        isDelete: Boolean = false
    ) {
        (list ?: database.statisticsDao().getPendingStatistics(config.cacheLimit)).ifEmpty {
            // This return leaves upload itself, because ifEmpty is inline, so an empty batch never
            // reaches the uploader.
            return
        }.apply {
            val uploader = config.uploader
            // Without autoUpload the rows go out without device info unless prepareForUpload was
            // called on them.
            if (config.autoUpload) {
                addDeviceInfoToAll()
            }
            val result = uploader.uploadStatistics(this)

            // With isDelete true the rows are deleted even when the upload fails, so flushAll
            // keeps making progress; otherwise failed rows stay pending.
            if (!isDelete && !result) return


            forEach {
                val id = it.id
                // A row whose id is null throws NullPointerException here.
                database.statisticsDao().delete(id!!)
            }
        }
    }

    suspend fun flushAll() {
        try {
            // Each pass deletes the batch it sent, so the pending count falls on every pass.
            while (database.statisticsDao().countPending() > 0) {
                upload(null, true)
            }
        } catch (e: Exception) {
        }
    }

    suspend fun uploadErrors() {
        try {
            database.statisticsDao().getPendingByName("error").apply {
                if (isNotEmpty()) {
                    upload(this, false)
                }
            }
        } catch (e: Exception) {
        }
    }

}
