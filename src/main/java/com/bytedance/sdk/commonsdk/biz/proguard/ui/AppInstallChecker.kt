package com.bytedance.sdk.commonsdk.biz.proguard.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** Which apps (app markets) are installed, and the installer for a downloaded update. */
object AppInstallChecker {
    fun isInstalled(context: Context, packageName: String?): Boolean =
        packageName != null && runCatching { context.packageManager.getPackageInfo(packageName, 0) }.isSuccess

    /** Opens the system installer on the saved APK. */
    fun onDownloadComplete(context: Context, path: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(path)), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
