package com.bytedance.sdk.commonsdk.biz.proguard.update

import android.app.Activity
import android.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AppStoreHelper
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The update prompt: the new version's notes and "立即更新", which downloads the package from [url]
 * and hands it to the installer when the backend allows a direct install, else opens this app in
 * the channel's market. A forced update can't be put off or closed.
 */
class UpdateDialog(
    private val activity: Activity,
    private val content: String?,
    private val versionCode: Int,
    private val force: Boolean,
    private val installPackageSwitch: Boolean,
    private val url: String?,
) {
    fun show() {
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage(content)
            .setCancelable(!force)
            .setPositiveButton("立即更新", null)
        if (!force) builder.setNegativeButton("以后再说", null)
        val dialog = builder.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (installPackageSwitch && !url.isNullOrEmpty()) download(url) else AppStoreHelper.openAppStore(activity, true, null, null)
            if (!force) dialog.dismiss()
        }
    }

    private fun download(url: String) {
        (activity as? LifecycleOwner ?: return).lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!
                val apk = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "update_$versionCode.apk")
                AppStoreHelper.saveResponseBody(activity, body, apk.path, null)
            }.onFailure { AhzyAccountManager.logError("update_download", it) }
        }
    }
}
