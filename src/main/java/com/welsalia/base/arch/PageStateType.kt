package com.welsalia.base.arch

/** What a page shows: its content, a loading state or an error. */
enum class PageStateType { NORMAL, LOADING, ERROR }
