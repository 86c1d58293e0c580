package com.welsalia.common.data.bean

/** The app's TopOn account (placeholder key). */
enum class TopOnAccount(val topOnKey: String) {
    ERMA("YOUR_TOPON_APP_KEY")
}
