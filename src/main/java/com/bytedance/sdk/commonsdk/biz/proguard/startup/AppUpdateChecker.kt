/*
 * Decides whether to show an update dialog by comparing the app's versionCode with the remote
 * update info held by AhzyAccountManager. check tries its cases in order: a dialog whenever
 * alwaysShowDialog is set, then a forced dialog for current versions inside the configured range,
 * then a recommended dialog throttled by counters kept in SharedPreferences. It returns whether a
 * dialog was shown.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.format.DateUtils
import com.bytedance.sdk.commonsdk.biz.proguard.update.UpdateDialog
import java.util.Calendar
import java.util.Locale

/**
 * 应用更新检测器。
 *
 * 检查远程版本信息，根据强制/推荐策略决定是否弹出更新弹窗。
 */
class AppUpdateChecker(
    private val app: Application,
    private val alwaysShowDialog: Boolean,
    private val activity: Activity,
) {
    /** 执行更新检测，返回是否弹出了更新弹窗 */
    fun check(): Boolean {
        // Throws ClassCastException if the Application does not implement ParamsProvider.
        val currentVersion = (app as ParamsProvider).versionCode
        // updateInfo must already be loaded before check runs; the !! throws when it is null.
        val info = AhzyAccountManager.updateInfo!!
        // Only a strictly newer remote versionCode goes on; an equal or older one returns false.
        if (info.versionCode <= currentVersion) return false

        return when {
            // alwaysShowDialog takes priority over both policies; it passes false where the forced
            // branch passes true, and it skips the reminder counters.
            alwaysShowDialog -> {
                UpdateDialog(activity, AhzyAccountManager.updateInfo!!.content, AhzyAccountManager.updateInfo!!.versionCode, false, AhzyAccountManager.updateInfo!!.installPackageSwitch, AhzyAccountManager.updateInfo!!.url).show()
                true
            }

            // A null lowerLimit or upperLimit falls back to 0 or Int.MAX_VALUE, so a missing bound
            // covers every version; e.g. limits 100..120 force the dialog for 110 but let 130 fall
            // through to recommendStatus.
            info.forceStatus && currentVersion >= (AhzyAccountManager.updateInfo!!.lowerLimit ?: 0) && currentVersion <= (AhzyAccountManager.updateInfo!!.upperLimit
                ?: Int.MAX_VALUE) -> {
                UpdateDialog(activity, AhzyAccountManager.updateInfo!!.content, AhzyAccountManager.updateInfo!!.versionCode, true, AhzyAccountManager.updateInfo!!.installPackageSwitch, AhzyAccountManager.updateInfo!!.url).show()
                true
            }

            info.recommendStatus -> showRecommendUpdateIfNeeded()

            else -> false
        }
    }

    /**
     * 推荐更新：提示次数未达 remindCount 时直接提示，
     * 达到后需距上次提示超过一天才重新计数并提示。返回是否弹出了弹窗
     */
    private fun showRecommendUpdateIfNeeded(): Boolean {
        val remindCount = AhzyAccountManager.updateInfo!!.remindCount
        val sp = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        val updateDialogTipEditor = sp.edit()
        val tipTimes = sp.getInt("sp_update_dialog_tip_times", 0)
        val tipLastTime = sp.getLong("sp_update_dialog_tip_last_time", 0L)

        // E.g. remindCount 3: prompts with stored counts 0, 1 and 2 show the dialog and raise the
        // count to 3, after which only the time check below can show it again.
        if (tipTimes < remindCount) {
            updateDialogTipEditor.putInt("sp_update_dialog_tip_times", tipTimes + 1).apply()
            updateDialogTipEditor.putLong(
                "sp_update_dialog_tip_last_time",
                Calendar.getInstance(Locale.CHINA).timeInMillis
            )
            updateDialogTipEditor.apply()
        } else {
            val current = Calendar.getInstance(Locale.CHINA).timeInMillis
            // Once the count is reached, more than 24 hours (86,400,000 ms) must pass since the
            // last prompt; then the count starts again with this prompt and the dialog shows.
            if (current - tipLastTime <= DateUtils.DAY_IN_MILLIS) return false
            updateDialogTipEditor.putInt("sp_update_dialog_tip_times", 1)
            updateDialogTipEditor.putLong(
                "sp_update_dialog_tip_last_time",
                Calendar.getInstance(Locale.CHINA).timeInMillis
            )
            updateDialogTipEditor.apply()
        }

        UpdateDialog(
            activity,
            AhzyAccountManager.updateInfo!!.content,
            AhzyAccountManager.updateInfo!!.versionCode,
            false,
            AhzyAccountManager.updateInfo!!.installPackageSwitch,
            AhzyAccountManager.updateInfo!!.url
        ).show()
        return true
    }
}
