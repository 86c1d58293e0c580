package com.dalvedor.miaisearch.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

/** The app's list page base: layout binding [VB], list view model [VM], items [T]. */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, T>() {

    abstract override val viewModel: VM
}
