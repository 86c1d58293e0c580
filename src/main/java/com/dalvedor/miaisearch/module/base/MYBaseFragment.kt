package com.dalvedor.miaisearch.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/** The app's fragment base: a data-bound page of binding [VB] with view model [VM]. */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB>() {

    abstract val viewModel: VM

    override fun createViewModel(): BaseViewModel? = viewModel
}
