/*
 * Opens an app store's detail page for a package and saves a downloaded response body to disk.
 * openAppStore maps a channel name to a store app, falls back to a second store for some channels,
 * and pins the view intent to whichever is installed. It can also leave the choice to the system.
 * saveResponseBody copies the body into a temporary file, posting progress to the main thread
 * after each chunk. It then renames the file into place and hands the path to AppInstallChecker.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appstore

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.common.ExceptionUtil
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.download.FileDownloader.DownloadTask.DownloadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ui.AppInstallChecker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object AppStoreHelper {

    @JvmStatic
    fun openAppStore(
        context: Context,
        tryOtherMarkets: Boolean,
        channel: String?,
        targetPackage: String?
    ): Boolean {
        // A null target opens the store page of the calling app itself.
        val appPackage = targetPackage ?: context.packageName
        val url = "market://details?id=$appPackage"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // 获取AppStore包名
        val channelName = channel ?: AhzyAccountManager.getChannelName(context)
        var packageName: String? = null
        var backUpMarket: String? = null

        // A channel not listed leaves packageName null. Only "honor" and "oppo" set a second store
        // to try.
        when (channelName) {
            "huawei" -> packageName = "com.huawei.appmarket"
            "honor" -> {
                packageName = "com.huawei.appmarket"
                backUpMarket = "com.hihonor.appmarket"
            }
            "oppo" -> {
                packageName = "com.oppo.market"
                backUpMarket = "com.heytap.market"
            }

            "vivo" -> packageName = "com.bbk.appstore"
            "xiaomi" -> packageName = "com.xiaomi.market"
            "qq" -> packageName = "com.tencent.android.qqdownloader"
            "baidu" -> packageName = "com.baidu.appsearch"
        }

        // For example, on channel "oppo" with com.oppo.market not reported installed but
        // com.heytap.market installed, the intent targets com.heytap.market. If neither is
        // reported installed, packageName becomes null.
        if (!AppInstallChecker.isInstalled(context, packageName)) {
            packageName = if (backUpMarket != null && AppInstallChecker.isInstalled(context, backUpMarket)) {
                backUpMarket
            } else {
                null
            }
        }

        if (packageName != null) {
            intent.setPackage(packageName)
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                AppLogger.log(ExceptionUtil.appendMessage(e, StringBuilder("gotoAppStore, e: ")))
            }
        } else if (tryOtherMarkets) {
            // 如果没有指定应用市场, 则尝试其他应用市场
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                AppLogger.log(ExceptionUtil.appendMessage(e, StringBuilder("gotoAppStore, e: ")))
            }
        }

        return false
    }

    /**
     * Writes to "<outputPath>.tmp" and renames only after the whole body is read, so outputPath
     * never holds a partial file from this method. Any exception is logged and rethrown to the
     * caller.
     */
    suspend fun saveResponseBody(
        context: Context,
        responseBody: ResponseBody,
        outputPath: String,
        callback: DownloadCallback?
    ) {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val buffer = ByteArray(2048)
            var fileSizeDownloaded: Long = 0
            AppLogger.log("saveFile: body content length: %s", responseBody.contentLength())
            inputStream = responseBody.byteStream()
            val output = File("$outputPath.tmp")
            // Deletes any leftover temporary file from an earlier attempt so the copy starts from
            // an empty file.
            output.delete()
            val outputDir = output.parentFile
            if (outputDir != null) {
                if (!outputDir.exists()) {
                    output.parentFile?.mkdirs()
                }
            }
            output.createNewFile()
            outputStream = FileOutputStream(output)
            // Reads at most 2048 bytes per pass. If each read fills the buffer, a 5000-byte body
            // gives callbacks of 2048, 4096 and 5000, each paired with contentLength(), which is
            // -1 when the length is unknown.
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
                fileSizeDownloaded += read.toLong()
                // report progress on the main thread
                withContext(Dispatchers.Main) {
                    callback?.invoke(fileSizeDownloaded, responseBody.contentLength())
                }
            }
            outputStream.flush()
            // A failed rename is only logged and nothing is thrown. The caller returns normally,
            // the .tmp file stays, and onDownloadComplete is not called.
            if (!output.renameTo(File(outputPath))) {
                AppLogger.logError("saveFile: rename fail")
            } else {
                // Runs only after a successful rename; its errors, like the download's, are logged
                // and rethrown.
                AppInstallChecker.onDownloadComplete(context, outputPath)
            }
        } catch (e: FileNotFoundException) {
            AppLogger.logError("saveFile: FileNotFoundException ")
            throw e
        } catch (e: Exception) {
            AppLogger.logError("saveFile: IOException " + e.message)
            throw e
        } finally {
            // Errors while closing are logged and not rethrown, so they do not replace an
            // exception already in flight.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                AppLogger.logError("close stream fail IOException " + e.message)
            } catch (e: Exception) {
                AppLogger.logError(ExceptionUtil.appendMessage(e, StringBuilder("close stream fail ")))
            }
        }
    }
}
