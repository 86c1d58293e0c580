package com.bytedance.sdk.commonsdk.biz.proguard.httplog

import android.view.View
import com.welsalia.common.module.mine.httplog.`HttpLogActivity$adapter$1`

class AdapterExpandClickListener(
    val adapter: `HttpLogActivity$adapter$1`, val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val entity = adapter.b(position)
        // When nothing is returned for this position, the click does nothing.
        entity?.apply {
            // The flag is flipped before the entity is handed back to the adapter.
            c = !c
            adapter.c(entity)
            adapter.a(false)
        }
    }
}
