package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import com.dalvedor.miaisearch.R
import com.welsalia.base.arch.BaseVMActivity

/** The app's main page: the tab host layout, data-bound. */
abstract class AhzyMainActivity : BaseVMActivity() {
    override fun getLayoutId(): Int = R.layout.fragment_tab_home

    fun binding(): ViewDataBinding = mDataBind
}
