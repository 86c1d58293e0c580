package com.welsalia.common.util

/** The plain HTTP calls of the advertising uploads. */
object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
}
