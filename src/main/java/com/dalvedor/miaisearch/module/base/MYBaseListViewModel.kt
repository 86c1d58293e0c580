package com.dalvedor.miaisearch.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/** The app's list view model base. */
abstract class MYBaseListViewModel<T>(app: Application?) : BaseListViewModel<T>(app)
