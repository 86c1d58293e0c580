/*
 * Runs one of four click actions, chosen by kind, on a single target that each branch casts to the
 * type it needs, so a mismatched target and kind throw ClassCastException only when the click
 * arrives. Kind 0 shows a SearchView. Kind 1 clears the HTTP log store and refreshes the log
 * activity. Kind 2 cancels and closes the web fragment's host activity. Any other kind dismisses a
 * dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.df

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.web.WebPageFragment
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.w4.HttpLogStore
import com.google.android.material.search.SearchView

class ClickListener(target: Any?, kind: Int) : View.OnClickListener {
    val target: Any?
    val kind: Int

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as SearchView).show()
            1 -> {
                target as HttpLogActivity
                // The log directory is deleted before refresh(), so the refresh sees it empty.
                HttpLogStore.logDir.deleteRecursively()
                target.refresh()
            }
            2 -> {
                val fragment: Fragment = target as WebPageFragment
                val activity: Activity? = fragment.activity
                // The activity is finished only when it is attached and not already finishing;
                // otherwise the case is only logged.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    AppLogger.log(
                        "IntentUtils activity is null or is finishing"
                    )
                }
            }
            else -> {
                // The nullable cast lets a null target through, and the null check then makes the
                // click do nothing.
                val dialog: Dialog? = target as Dialog?
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
