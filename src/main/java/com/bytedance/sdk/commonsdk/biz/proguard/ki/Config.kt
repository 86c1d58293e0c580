/*
 * Settings holder: a base URL, three TimeConfig timeouts of 10 seconds each by default, a header
 * map and a debug flag defaulting to true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ki

data class Config(var baseUrl: String = "", //默认url
						 var connectTime: TimeConfig = TimeConfig(),//连接超时时间
						 var writeTime: TimeConfig = TimeConfig(),//写入超时时间
						 var readTime: TimeConfig = TimeConfig(),//读取超时时间
						 val headers: HashMap<String, String> = hashMapOf(),
						 val debug: Boolean = true//调试模式
)
