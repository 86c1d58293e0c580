/*
 * Wires two click targets on the home page, the search box and the VIP icon, each opening a
 * fragment through a Navigator built on the bound page. Setting page marks a full rebind, and
 * executeBindings rebuilds both listeners around it. viewModel is stored, but nothing here reads
 * it, and no field is observed. With no page, null is passed as the listener for both targets.
 */
package com.dalvedor.miaisearch.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.ext.click
import com.dalvedor.miaisearch.module.home_page.HomePageFragment
import com.dalvedor.miaisearch.module.home_page.HomePageViewModel
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout

/** Binding of fragment_home_page: the search box (1) opens the saved searches, the VIP icon the VIP page. */
class FragmentHomePageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomePageBinding(
    bindingComponent, root, 0, bindings[2] as ImageView, bindings[3] as QMUIAlphaFrameLayout, bindings[4] as ViewPager
) {

    /**
     * Five slots: the search box TextView at 1, found by tag, and the VIP icon, tips and view
     * pager at 2 to 4, found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private var mDirtyFlags = -1L
    private val mboundView1 = bindings[1] as TextView

    init {
        mboundView1.tag = null
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = -1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomePageFragment?)
            BR.viewModel -> setViewModel(variable as HomePageViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomePageFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = -1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Stores and notifies only; no flag is set, and executeBindings does not read the view model.
     */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        mViewModel = viewModel
        notifyPropertyChanged(BR.viewModel)
    }

    /**
     * Zero local fields are registered, so no change is ever reported.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // A binding with nothing marked skips the pass; the -1 set at construction leads to one
        // full pass.
        if (dirtyFlags == 0L) return
        val page = mPage
        // Each pass makes fresh listeners that capture the page seen at that moment; a later
        // setPage replaces them on its own rebind.
        click(mboundView1, page?.let { View.OnClickListener { Navigator(page).startFragment(SearchDeListFragment::class.java) } })
        click(homeIcVip, page?.let { View.OnClickListener { Navigator(page).startFragment(VipFragment::class.java) } })
    }

    companion object {
        /**
         * Slot 1 is found by its binding tag, so it is not listed here.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.homeIcVip, 2)
            put(R.id.tips, 3)
            put(R.id.viewPager, 4)
        }
    }
}
