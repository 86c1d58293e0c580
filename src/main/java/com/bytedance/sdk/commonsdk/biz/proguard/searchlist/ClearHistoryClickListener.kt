package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.bytedance.sdk.commonsdk.biz.proguard.bus.EventDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.events.RefreshEvent
import com.google.android.material.search.SearchView
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import org.litepal.LitePal

// Shared click handler; [type] selects what [callback] is and which action runs
class ClearHistoryClickListener(
    @JvmField val callback: KeyEvent.Callback?,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 needs a Dialog or null, type 1 a SearchView, and any other value an
        // AhzyShortcutUninstallActivity. Any other callback throws ClassCastException.
        when (type) {
            0 -> {
                // Deletes every history row with no condition, then dismisses the dialog and posts
                // RefreshEvent(0).
                LitePal.deleteAll(HistoryDataBean::class.java, *arrayOfNulls<String>(0))
                (callback as Dialog?)?.dismiss()
                EventDispatcher.getDefault().post(RefreshEvent(0))
            }
            1 -> {
                SearchView.f(callback as SearchView, view)
            }
            else -> {
                (callback as AhzyShortcutUninstallActivity).onBackPressed()
            }
        }
    }
}
