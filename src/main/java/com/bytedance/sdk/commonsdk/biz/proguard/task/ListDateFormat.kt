package com.bytedance.sdk.commonsdk.biz.proguard.task

import java.time.format.DateTimeFormatter

/** The date-time format of list rows. */
object ListDateFormat {
    @JvmStatic
    fun formatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
}
