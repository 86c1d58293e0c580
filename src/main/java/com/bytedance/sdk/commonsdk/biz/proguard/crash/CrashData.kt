package com.bytedance.sdk.commonsdk.biz.proguard.crash

import org.json.JSONObject

/**
 * One crash report of the crash SDK, as JSON.
 */
class CrashData(val json: JSONObject?)
