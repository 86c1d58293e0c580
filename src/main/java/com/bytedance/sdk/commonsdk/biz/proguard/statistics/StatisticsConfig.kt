package com.bytedance.sdk.commonsdk.biz.proguard.statistics

import com.bytedance.sdk.commonsdk.biz.proguard.startup.StatisticsUploader

/**
 * How statistics are cached: at [cacheLimit] waiting rows a batch of that size is uploaded; a record
 * of a failed save drops the oldest row once [uploadLimit] rows wait; [autoUpload] adds the device's
 * model and system to each uploaded row.
 */
class StatisticsConfig(
    val uploader: StatisticsUploader,
    val cacheLimit: Int = 10,
    val uploadLimit: Int = 100,
    val autoUpload: Boolean = true,
)
