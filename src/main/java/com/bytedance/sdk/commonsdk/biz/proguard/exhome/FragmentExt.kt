package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The page's binding, as the type the caller reads. */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseFragment<*>.getBinding(): T = binding as T

/** Runs [block] while the page's view lives. */
internal fun Fragment.launch(block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.launch(block = block)
