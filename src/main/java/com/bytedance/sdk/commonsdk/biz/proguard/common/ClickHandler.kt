/*
 * Dispatches a click on the integer type to navigation, closing a search view, or clearing the
 * search history. The else branch deletes all history rows, dismisses the dialog, and posts a
 * refresh event.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common

import android.app.Dialog
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.welsalia.base.arch.BaseVMActivity
import org.greenrobot.eventbus.EventBus
import com.bytedance.sdk.commonsdk.biz.proguard.events.RefreshEvent
import com.google.android.material.search.SearchView
import com.dalvedor.miaisearch.data.bean.HistoryDataBean

import org.litepal.LitePal

/**
 * The type selects the action: 0 NavDirections, 1 SearchView (closes it), 2 BaseVMActivity, any other a Dialog
 * or null.
 */
class ClickHandler(val target: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.type) {
            // findNavController walks up from the clicked view and throws if no NavController is
            // attached above it.
            0 -> Navigation.findNavController(view).navigate(this.target as NavDirections)
            1 -> (this.target as SearchView).hide()
            2 -> (this.target as BaseVMActivity).javaClass
            else -> {
                // Deletion runs before the event is posted, so subscribers that reload on the
                // event see an empty table.
                LitePal.deleteAll(HistoryDataBean::class.java)
                val dialog = this.target as Dialog?
                dialog?.dismiss()
                // Subscribers of RefreshEvent on the default bus react to this. The 0 is passed
                // through unchanged.
                EventBus.getDefault().post(RefreshEvent(0))
            }
        }
    }
}
