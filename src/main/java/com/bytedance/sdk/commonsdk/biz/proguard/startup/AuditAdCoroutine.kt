/*
 * Runs the audit ad request through the initializer's auditHelper, catches any throwable into a
 * Result and reports its message through ErrorReporter instead of rethrowing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/**
 * 审核广告拉取 Coroutine，失败时上报错误
 */
class AuditAdCoroutine(private val initializer: BaseAppInitializer) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            initializer.auditHelper.requestAuditAd()
        }.onFailure { e ->
            ErrorReporter.reportError(AppLogger, "requestAuditAd error: ${e.message}")
        }
    }
}
