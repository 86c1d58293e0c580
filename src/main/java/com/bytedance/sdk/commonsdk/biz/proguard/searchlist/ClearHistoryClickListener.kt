package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.app.Activity
import com.bytedance.sdk.commonsdk.biz.proguard.events.RefreshEvent
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

// Shared click handler; [type] selects what [callback] is and which action runs
class ClearHistoryClickListener(
    @JvmField val callback: KeyEvent.Callback?,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 needs a Dialog or null, and any other value an Activity. Any other callback
        // throws ClassCastException.
        when (type) {
            0 -> {
                // Deletes every history row with no condition, then dismisses the dialog and posts
                // RefreshEvent(0).
                LitePal.deleteAll(HistoryDataBean::class.java)
                (callback as Dialog?)?.dismiss()
                EventBus.getDefault().post(RefreshEvent(0))
            }
            else -> {
                (callback as Activity).onBackPressed()
            }
        }
    }
}
