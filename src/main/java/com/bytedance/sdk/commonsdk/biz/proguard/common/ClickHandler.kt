package com.bytedance.sdk.commonsdk.biz.proguard.common

import android.app.Dialog
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.welsalia.base.arch.BaseVMActivity
import com.bytedance.sdk.commonsdk.biz.proguard.hl.c
import com.bytedance.sdk.commonsdk.biz.proguard.event.RefreshEvent
import com.google.android.material.search.SearchView
import com.dalvedor.miaisearch.data.bean.HistoryDataBean

import org.litepal.LitePal

/**
 * The type selects the action: 0 NavDirections, 1 SearchView, 2 BaseVMActivity, any other a Dialog
 * or null.
 */
class ClickHandler(val target: Any?, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.type) {
            0 -> Navigation.a(this.target as NavDirections, view)
            1 -> SearchView.a(this.target as SearchView, view)
            2 -> (this.target as BaseVMActivity<*, *>).s().javaClass
            else -> {
                // Every HistoryDataBean row is removed, and the refresh event is posted only after
                // the delete returns.
                LitePal.deleteAll(HistoryDataBean::class.java)
                val dialog = this.target as Dialog?
                dialog?.dismiss()
                c.b().e(RefreshEvent(0))
            }
        }
    }
}
