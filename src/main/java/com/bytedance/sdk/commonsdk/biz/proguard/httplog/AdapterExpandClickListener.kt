package com.bytedance.sdk.commonsdk.biz.proguard.httplog

import android.view.View
import com.welsalia.common.module.mine.httplog.HttpLogAdapter

class AdapterExpandClickListener(
    val adapter: HttpLogAdapter, val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The section at this position folds or unfolds; when there is none, the click does nothing.
        adapter.toggleFold(position, false)
    }
}
