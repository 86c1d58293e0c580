package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter

/** An adapter of rows bound into [layoutId], whose clicks go to this list page. */
fun <T> CommonAdapter.OnItemClickListener<T>.commonAdapter(layoutId: Int): CommonAdapter<T> = createPageAdapter(layoutId, this)
