package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the VIP service complaint page, over the framework's API. */
class AhzyVipServiceComplaintViewModel(app: Application, val api: AhzyApi) : BaseViewModel(app)
