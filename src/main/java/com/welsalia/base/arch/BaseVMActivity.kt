package com.welsalia.base.arch

import android.widget.Toast
import com.bytedance.sdk.commonsdk.biz.proguard.arch.ActivityStateObserver
import com.bytedance.sdk.commonsdk.biz.proguard.arch.PageState

/** Activity with a view model whose page state it follows. */
abstract class BaseVMActivity : BaseActivity() {

    open fun createViewModel(): BaseViewModel? = null

    override fun onBindingCreated() {
        createViewModel()?.getPageStateLiveData()?.observe(this, ActivityStateObserver(this))
    }

    /** An error state shows its message; the other states leave the page as it is. */
    open fun onPageStateChanged(state: PageState) {
        if (state.pageState == PageStateType.ERROR) {
            val msg = state.message ?: state.error?.message ?: return
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
