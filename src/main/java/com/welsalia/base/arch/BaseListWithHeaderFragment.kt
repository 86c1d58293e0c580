package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.arch.AppBarOffsetListener
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.databinding.FragmentBaseListWithHeaderBinding

/**
 * List page with a header that collapses as the list scrolls; pull-to-refresh works only while
 * the header is fully open. [createHeaderView] gives the header.
 */
abstract class BaseListWithHeaderFragment<T> : BaseListFragment<FragmentBaseListWithHeaderBinding, T>() {

    override fun getLayoutId(): Int = com.welsalia.base.R.layout.fragment_base_list_with_header

    open fun createHeaderView(): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createHeaderView()?.let { binding.headerLayout.addView(it) }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }
}
