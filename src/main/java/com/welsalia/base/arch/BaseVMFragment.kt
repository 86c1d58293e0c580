package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.arch.FragmentStateObserver
import com.bytedance.sdk.commonsdk.biz.proguard.arch.PageState

/** Fragment with a view model whose page state it follows. */
abstract class BaseVMFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

    open fun createViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewModel()?.getPageStateLiveData()?.observe(viewLifecycleOwner, FragmentStateObserver(this))
    }

    /** An error state shows its message; the other states leave the page as it is. */
    open fun onPageStateChanged(state: PageState) {
        if (state.pageState == PageStateType.ERROR) {
            val msg = state.message ?: state.error?.message ?: return
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
