/*
 * A search screen with a text field, a two-column grid of past search words, and routes to the AI
 * result screen. submitSearch saves the typed text with the current time and opens AiShowFragment
 * with it. Tapping a past word opens AiShowFragment too, but only under the access rule checked in
 * onItemClick. A user who fails that rule and has a freeCount in SearchDeListViewModel of zero or
 * less gets a toast and is sent to VipFragment. Deleting a word removes its row by timestamp. The
 * list reloads after a delete and on every resume, so newly saved words appear when the user comes
 * back.
 */
package com.dalvedor.miaisearch.module.home_page.list

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.bytedance.sdk.commonsdk.biz.proguard.c4.ListAdapters
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.ClearSearchDialogConfigurer
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.SearchEditorActionListener
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.SearchDe
import com.dalvedor.miaisearch.data.bean.SearchDeDataBean
import com.dalvedor.miaisearch.databinding.SearchdeFragmentListBinding
import com.dalvedor.miaisearch.module.base.MYBaseListFragment
import com.dalvedor.miaisearch.module.home_page.show.AiShowFragment
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import java.util.Date
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as MemberStatus

class SearchDeListFragment : MYBaseListFragment<SearchdeFragmentListBinding, SearchDeListViewModel, SearchDe>() {
    override val viewModel by viewModel<SearchDeListViewModel>()
    private val pageAdapter: CommonAdapter<SearchDe> = ListAdapters.clickableRows(this, R.layout.item_search_de)

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getLayoutId(): Int = R.layout.searchde_fragment_list

    /**
     * item 点击事件，view为点击的view
     */
    override fun onItemClick(itemView: View, view: View, searchDe: SearchDe, position: Int) {

        // The clicked view's id separates the delete button from a tap on the word itself.
        if (view.id == R.id.list_item_delete) {
            // Rows are matched by the timestamp submitSearch saved, so words saved in the same
            // millisecond are deleted together.
            LitePal.deleteAll(
                SearchDeDataBean::class.java,
                "timestamp=" + searchDe.timestamp
            )
            // Reloading from the table keeps the grid in step with storage.
            viewModel.refresh()
        } else {
            val bundle = Bundle()
            // On a shielded device or for a VIP, the free-count check is skipped entirely.
            if (com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c() || MemberStatus.isVip()) {
                bundle.putString("content", searchDe.word)
                val navigator = Navigator(this)
                navigator.bundle = bundle
                Navigator.startFragment(navigator, AiShowFragment::class.java)
            } else {
                // With freeCount at 0 the toast shows and the VIP screen opens. With 1 the word is
                // opened. This branch only reads the count and never lowers it.
                if (viewModel.freeCount.value!! <= 0) {
                    ToastUtils.showToast(this, "免费次数已用完")
                    // The VIP screen is started without a bundle.
                    Navigator.startFragment(Navigator(this), VipFragment::class.java)
                } else {

                    // The bundle here matches the one in the unrestricted branch, so both routes
                    // open the result screen the same way.
                    bundle.putString("content", searchDe.word)
                    val navigator = Navigator(this)
                    navigator.bundle = bundle
                    Navigator.startFragment(navigator, AiShowFragment::class.java)
                }
            }
        }
    }

    override fun getAdapter(): CommonAdapter<SearchDe> {
        return pageAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel

        // The clear dialog is given this fragment.
        binding.root.findViewById<View>(R.id.clear)?.setOnClickListener { com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder.build(ClearSearchDialogConfigurer(this)).l(this) }
        // Two spans put two words on each row of the grid.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        //监听导航栏上的搜索键
        binding.seachSubstance.setOnEditorActionListener(SearchEditorActionListener(this))

        val searchField = binding.seachSubstance

        AppLogger.log("openKeyboard: ")

        //弹出键盘
        searchField.requestFocus()

        val inputMethodManager = searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onResume() {
        super.onResume()
        // This reload runs after super, so words saved by submitSearch before leaving the screen
        // appear on return.
        viewModel.refresh()
    }


    fun submitSearch() {
        val bundle = Bundle()
        // The field's text is read twice, once for the bundle and once for the saved row, so both
        // get the same string.
        bundle.putString("content", binding.seachSubstance.text.toString())

        // The current time becomes the row's timestamp, which is the key for deletion and sorting.
        SearchDeDataBean(Date().time, binding.seachSubstance.text.toString()).save()
        // The row is saved before navigating, so the word is already stored when the list reloads
        // on return.
        val navigator = Navigator(this)
        navigator.bundle = bundle
        Navigator.startFragment(navigator, AiShowFragment::class.java)
    }


}
