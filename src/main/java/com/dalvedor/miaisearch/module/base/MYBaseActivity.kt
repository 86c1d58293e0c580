package com.dalvedor.miaisearch.module.base

import com.welsalia.base.arch.BaseVMActivity

/** The app's activity base: a data-bound page with a view model. */
abstract class MYBaseActivity : BaseVMActivity()
