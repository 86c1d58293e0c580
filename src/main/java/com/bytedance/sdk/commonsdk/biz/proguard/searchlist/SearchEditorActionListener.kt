/*
 * Gates the keyboard search action on the search list screen. The typed text must be non-empty and
 * at most 2000 characters. Members then search directly, while others need a positive free count;
 * otherwise they get a toast and are sent to VipFragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.databinding.SearchdeFragmentListBinding
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as MemberStatus

class SearchEditorActionListener(@JvmField val searchFragment: SearchDeListFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if ((searchFragment.binding as SearchdeFragmentListBinding).seachSubstance.text.toString() == "") {
                ToastUtils.showToast(searchFragment, "你忘了填写内容啦!")
            } else if ((searchFragment.binding as SearchdeFragmentListBinding).seachSubstance.text.length > 2000) {
                ToastUtils.showToast(searchFragment, "宝~输入的文字太多啦!")
            } else {
                if (MemberStatus.isVip()) {
                    searchFragment.submitSearch()
                } else {
                    // Non-members read the count that FreeCountUpdater stored; zero or below
                    // blocks the search.
                    val value = searchFragment.viewModel.freeCount.value!!
                    if (value <= 0) {
                        ToastUtils.showToast(searchFragment, "免费次数已用完")
                        Navigator(searchFragment).startFragment(VipFragment::class.java)
                    } else {
                        searchFragment.submitSearch()
                    }
                }
            }
            // Only the search action is consumed, whether or not a search ran; other actions
            // return false so default handling continues.
            return true
        }
        return false
    }
}
