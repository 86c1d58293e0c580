package com.bytedance.sdk.commonsdk.biz.proguard.download

/** The update download: its progress callback. */
class FileDownloader {
    class DownloadTask {
        /** (bytes written so far, the whole length or -1 when the server sends none). */
        fun interface DownloadCallback {
            operator fun invoke(downloaded: Long, total: Long)
        }
    }
}
