package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.R
import com.welsalia.base.arch.BaseVMActivity

/** The app's main page: the tab host layout, data-bound. */
abstract class AhzyMainActivity : BaseVMActivity() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_home

    /** The framework's update check on start: a forced or a recommended update, as the backend says. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AhzyAccountManager.checkUpdate(this, false)
    }

    fun binding(): ViewDataBinding = mDataBind
}
