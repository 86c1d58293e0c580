package com.welsalia.common.module.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The Mine page base: work runs in the page's lifecycle; a user who is not VIP is offered the VIP page. */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : Fragment(), CoroutineScope {

    abstract val viewModel: VM

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    /** Opens the VIP page. */
    abstract fun onUserNotEnabled()
}
