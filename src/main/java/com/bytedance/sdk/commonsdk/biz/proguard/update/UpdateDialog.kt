package com.bytedance.sdk.commonsdk.biz.proguard.update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager

/**
 * The update prompt: the new version's notes and "立即更新", which fetches the package from [url]
 * when the backend allows a direct install, else opens this app in the market. A forced update
 * can't be put off or closed.
 */
class UpdateDialog(
    private val activity: Activity,
    private val content: String?,
    val versionCode: Int,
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
            val target = if (installPackageSwitch && !url.isNullOrEmpty()) url else "market://details?id=${activity.packageName}"
            runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target))) }
                .onFailure { AhzyAccountManager.logError("update", it) }
            if (!force) dialog.dismiss()
        }
    }
}
