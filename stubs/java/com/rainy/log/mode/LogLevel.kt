// Stand-in for the outside logging library com.rainy.log (not served): its log levels.
package com.rainy.log.mode

import android.util.Log

/** Log levels, each with its android.util.Log priority. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), ASSERT(Log.ASSERT)
}
