package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The framework's plain view model, for the pages that load nothing of their own. */
class AhzyViewModel(app: Application) : BaseViewModel(app)
