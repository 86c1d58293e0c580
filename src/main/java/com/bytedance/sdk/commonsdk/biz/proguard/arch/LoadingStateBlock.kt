package com.bytedance.sdk.commonsdk.biz.proguard.arch

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.PageStateType

import kotlinx.coroutines.CoroutineScope

/**
 * Nothing happens until the returned block runs. The apply fills in the message before the state
 * is published, so observers see both together.
 */
fun BaseViewModel.loadingStateBlock(msg: String): suspend CoroutineScope.() -> Unit = {
    getPageStateLiveData().value = PageState(PageStateType.LOADING).apply {
        message = msg
    }
}
