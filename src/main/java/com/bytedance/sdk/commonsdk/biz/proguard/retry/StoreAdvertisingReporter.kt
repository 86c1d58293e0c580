package com.bytedance.sdk.commonsdk.biz.proguard.retry

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.welsalia.retry.db.RetryDao
import com.welsalia.retry.db.RetryEntity
import java.util.concurrent.ConcurrentHashMap

/** Keeps a failed advertising report in db_retry; [retry] hands each to the handler of its tag. */
object StoreAdvertisingReporter {
    /** Sends one stored report again; true once it went out. */
    interface ReportHandler {
        suspend fun handleReport(report: String?): Boolean
    }

    var retryDao: RetryDao? = null

    /** The handler of each tag; the store advertising manager names its own when it starts. */
    val handlers = ConcurrentHashMap<String, ReportHandler>()

    fun report(json: String, tag: String, handler: ReportHandler) {
        handlers[tag] = handler
        retryDao?.insert(RetryEntity(content = json, tag = tag, time = System.currentTimeMillis()))
    }

    /** A report that went out, or that its handler can't read, is dropped; one that failed stays. */
    suspend fun retry() {
        val dao = retryDao ?: return
        for (row in dao.getAll()) {
            val handler = handlers[row.tag] ?: continue
            val done = try {
                handler.handleReport(row.content)
            } catch (e: Exception) {
                AppLogger.error(e, "retry ${row.tag} dropped")
                true
            }
            if (done) dao.delete(row.id)
        }
    }
}
