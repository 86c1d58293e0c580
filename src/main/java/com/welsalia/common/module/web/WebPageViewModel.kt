package com.welsalia.common.module.web

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the web page, over the framework's API. */
class WebPageViewModel(app: Application, val api: AhzyApi) : BaseViewModel(app)
