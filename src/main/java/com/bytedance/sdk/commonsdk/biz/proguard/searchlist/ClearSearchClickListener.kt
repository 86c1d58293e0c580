/*
 * Confirms clearing search history by deleting every SearchDeDataBean row, then asking the
 * fragment's view model to reload, then dismissing the dialog when one was given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.app.Dialog
import android.view.View
import com.dalvedor.miaisearch.data.bean.SearchDeDataBean
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment
import org.litepal.LitePal

class ClearSearchClickListener(@JvmField val searchFragment: SearchDeListFragment, @JvmField val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(view: View) {
        LitePal.deleteAll(SearchDeDataBean::class.java)
        searchFragment.viewModel.refresh()
        dialog?.dismiss()
    }
}
