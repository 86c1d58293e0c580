/*
 * Forwards view clicks to the fragment's handleClick and ignores which view was clicked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import android.view.View

import com.welsalia.base.arch.BaseFragment

class FragmentClickListener(@JvmField val fragment: BaseFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleClick()
    }
}
