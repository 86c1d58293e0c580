package com.welsalia.common.data.bean

/** Remote config: app status (ONLINE, AUDITING, ADVERTISING...), ad type and operation switches. */
data class AdOptionInfo(
    var appStatus: String? = null,
    val advertiseType: Int? = null,
    val operationList: List<Operation> = emptyList(),
) {
    /** One switch: enabled, a number (count, seconds) and a string value. */
    data class Operation(val key: String, val enable: Boolean = false, val numValue: Int? = null, val value: String? = null)
}

/** The latest version of the app on the backend. */
data class UpdateInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val url: String? = null,
    val forceStatus: Boolean = false,
    val lowerLimit: Int? = null,
    val upperLimit: Int? = null,
    val remindCount: Int = 0,
    val recommendStatus: Boolean = false,
    val installPackageSwitch: Boolean = false,
)

/** A named event with its parameters. */
data class TrackEventReq(val name: String? = null, val params: Map<String, String>? = null)

/** Text a user sends from the feedback page. */
data class FeedbackReq(val content: String, val contact: String? = null)
