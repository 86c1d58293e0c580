package com.bytedance.sdk.commonsdk.biz.proguard.task

import java.time.format.DateTimeFormatter

/** The date-time format of list rows. */
object d {
    @JvmStatic
    fun l(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
}
