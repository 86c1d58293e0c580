package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.AhzyApi

/** The view model of the account settings page, over the framework's API. */
class AccountSettingViewModel(app: Application, val api: AhzyApi) : BaseViewModel(app)
