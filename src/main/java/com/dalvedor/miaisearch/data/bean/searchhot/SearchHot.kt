package com.dalvedor.miaisearch.data.bean.searchhot

/** Response of the hot-search list. */
data class SearchHot(val ok: Int = 0, val data: Data = Data())
