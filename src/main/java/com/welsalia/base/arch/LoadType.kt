package com.welsalia.base.arch

/** Why a list loads: first fetch, pull-to-refresh, next page or previous page. */
enum class LoadType { FETCH, REFRESH, MORE, PRE }
