package com.welsalia.base.arch.list.loadmore

/** How a list loads its next page: when its end scrolls into view, or not at all. */
enum class LoadMoreType { AUTO, NONE }
