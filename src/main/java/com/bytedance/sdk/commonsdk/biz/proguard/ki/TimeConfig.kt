package com.bytedance.sdk.commonsdk.biz.proguard.ki

import java.util.concurrent.TimeUnit

/**
 * 描述: 时间配置
 *
 */

data class TimeConfig(val timeUnit: TimeUnit = TimeUnit.SECONDS,//单位默认秒
					  val time: Long = 10)//默认10
