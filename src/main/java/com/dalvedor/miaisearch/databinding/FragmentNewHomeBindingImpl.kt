/*
 * Binds the home screen's views to a NewHomeViewModel and a NewHomeFragment, and keeps the
 * EditText and viewModel.inputText in sync in both directions. Setters and LiveData changes OR
 * bits into mDirtyFlags and call requestRebind. executeBindings then takes a snapshot of the bits
 * and updates only the views whose masks match. The four homeHot views send numbered click
 * callbacks to _internalCallbackOnClick, which opens tool details 0 to 3 on the page. The history
 * icon and the search button use listener objects that are cached and pointed at the current page,
 * and the search listener runs a chain of checks before it navigates.
 */
package com.dalvedor.miaisearch.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.ext.click
import com.dalvedor.miaisearch.module.home_page.list.HistoryListFragment
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.dalvedor.miaisearch.module.new_home.NewHomeFragment
import com.dalvedor.miaisearch.module.new_home.NewHomeViewModel
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment
import com.hjq.shape.view.ShapeButton
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

/**
 * Slots 2 and 4 to 7 of the mapped array become base-class view fields, and slots 0, 1 and 3 are
 * kept here. The 1 passed up is the count of observed local fields, and inputText is the only one.
 */
class FragmentNewHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>,
) : FragmentNewHomeBinding(
    component, view, 1,
    bindings[2] as EditText, bindings[4] as TextView, bindings[5] as TextView,
    bindings[6] as TextView, bindings[7] as TextView,

) , ClickCallback.ClickHandler{

    /**
     * mapBindings fills an 8-slot view array from the layout, with no includes and no view-id
     * table.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Bit layout: 0x1 means the inputText value changed, 0x2 page set, 0x4 viewModel set, 0x8 full
     * invalidate. For example, mask 0xa = 0x2 | 0x8 and 0xd = 0x1 | 0x4 | 0x8. The initial -1 is
     * overwritten with 8 by invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView3: ShapeButton
    private val mCallback5: View.OnClickListener
    private val mCallback3: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback2: View.OnClickListener
    /**
     * The tags on the bound views are cleared once they are mapped, and the root view gets this
     * binding through setRootTag.
     */
    init {
        this.editText.tag = null
        this.homeHot1.tag = null
        this.homeHot2.tag = null
        this.homeHot3.tag = null
        this.homeHot4.tag = null

        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView3 = bindings[3] as ShapeButton
        this.mboundView3.tag = null
        setRootTag(view)
        // The ids 1 to 4 given here are the sourceId cases in _internalCallbackOnClick. mCallback2
        // (id 1) goes on homeHot1, so homeHot1 opens tool index 0, and mCallback5 (id 4) on
        // homeHot4 opens index 3.
        mCallback5 = ClickCallback(this, 4)
        mCallback3 = ClickCallback(this, 2)
        mCallback4 = ClickCallback(this, 3)
        mCallback2 = ClickCallback(this, 1)

        // This comes last in init, after every field the bind reads has been assigned, and it
        // schedules the first full pass.
        invalidateAll()
    }
    /**
     * Any pending bits are replaced by 0x8 alone. 0x8 is in every mask used in executeBindings
     * (0xa, 0xd, 8), so the next pass redoes every branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set. Only executeBindings resets the flags to zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any id other than page or viewModel, which tells the caller that this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as NewHomeFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as NewHomeViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 makes the next pass rebuild the history and search listeners through mask 0xa.
     */
    override fun setPage(page: NewHomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Bit 0x4 makes the next pass re-read inputText from the new view model and re-register its
     * observer through mask 0xd.
     */
    override fun setViewModel(viewModel: NewHomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only local id 0, the inputText LiveData, is observed, so every other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelInputText(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }
    /**
     * A LiveData update arrives with field id 0. It sets 0x1, and the true result asks for a
     * rebind.
     */
    private fun onChangeViewModelInputText(viewModelInputText: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped.
     */
    override fun executeBindings() {
        var viewModelInputTextGet: String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        var viewModelInputText: MutableLiveData<String>? = null
        val viewModel = mViewModel
        var pageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickHistoryAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        // The listeners are kept in fields and pointed at the current page, so one instance is
        // reused across passes. With a null page, both locals stay null.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (page != null) {
                pageOnClickSearchAndroidViewViewOnClickListener = mPageOnClickSearchAndroidViewViewOnClickListener
                if (pageOnClickSearchAndroidViewViewOnClickListener == null) {
                    pageOnClickSearchAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickSearchAndroidViewViewOnClickListener = pageOnClickSearchAndroidViewViewOnClickListener
                }
                pageOnClickSearchAndroidViewViewOnClickListener = pageOnClickSearchAndroidViewViewOnClickListener.setValue(page)

                pageOnClickHistoryAndroidViewViewOnClickListener = mPageOnClickHistoryAndroidViewViewOnClickListener
                if (pageOnClickHistoryAndroidViewViewOnClickListener == null) {
                    pageOnClickHistoryAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mPageOnClickHistoryAndroidViewViewOnClickListener = pageOnClickHistoryAndroidViewViewOnClickListener
                }
                pageOnClickHistoryAndroidViewViewOnClickListener = pageOnClickHistoryAndroidViewViewOnClickListener.setValue(page)
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            if (viewModel != null) {
                viewModelInputText = viewModel.inputText
            }
            // This runs even when viewModel is null. Registering null at id 0 drops the observer
            // on the previous LiveData, so an old view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelInputText)
            if (viewModelInputText != null) {
                viewModelInputTextGet = viewModelInputText.value
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // When the user types, the inverse listener writes the text into inputText. That sets
            // 0x1, and the same string comes back here.
            TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet)
        }
        if ((dirtyFlags and 8L) != 0L) {
            // The text watcher and the four homeHot callbacks are attached only on a full
            // invalidate, because they do not depend on page or viewModel. The callbacks look up
            // mPage when clicked.
            TextViewBindingAdapter.setTextWatcher(
                this.editText,
                null,
                null,
                null,
                editTextandroidTextAttrChanged
            )

            click(this.homeHot1, mCallback2)
            click(this.homeHot2, mCallback3)
            click(this.homeHot3, mCallback4)
            click(this.homeHot4, mCallback5)
        }
        // These share mask 0xa with the block that builds the listeners, so a null page leaves
        // both views with null listeners.
        if ((dirtyFlags and 0xaL) != 0L) {
            click(this.mboundView1, pageOnClickHistoryAndroidViewViewOnClickListener)
            click(this.mboundView3, pageOnClickSearchAndroidViewViewOnClickListener)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    private var mPageOnClickSearchAndroidViewViewOnClickListener : OnClickListenerImpl? = null
    private var mPageOnClickHistoryAndroidViewViewOnClickListener : OnClickListenerImpl1? = null
    /**
     * A search click is checked in order: login, non-empty input, and a length of at most 2000
     * (2000 passes, 2001 is rejected). Then refreshButtonState runs and a quota check chooses
     * between the search screen and VipFragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: NewHomeFragment? = null
        override fun onClick(arg0: View) {
            val page = value!!
            val context = page.requireContext()
            if (AhzyAccountManager.isLoggedIn(context) == false) {
                ToastUtils.showToast(page,"请您先登陆哦~")
                WeChatLoginActivity.Launcher.launch(page.requireContext())
            }else{
            val inputText = page.viewModel.inputText.value
                if (inputText == null || inputText.isEmpty()){
                    ToastUtils.showToast(page,"请输入您想搜索的内容哦")
                }else{
                    if(page.viewModel.inputText.value?.length!! > 2000){
                        ToastUtils.showToast(page,"输入的文字太多啦！")
                    }else{
                        page.viewModel.refreshButtonState()
                        val ctx = page.requireContext()
                        val isUser = UserAccountManager.isUserEnabled(ctx)
                        // The search goes ahead if any one of three things holds: the user is
                        // enabled, freeCount is above 0, or the gate returns false. For example, a
                        // non-enabled user with freeCount 0 and the gate returning true gets a
                        // toast and VipFragment.
                        if (isUser ||
                            page.viewModel.freeCount.value!! > 0
                            || !AdStatusGate.isAppOnlineAndNotShielded()
                        ) {
                            val argument = Navigator(page)
                            argument.putExtra("keyWords", page.viewModel.inputText.value!!)
                            Navigator.startFragment(argument, HomeAiSearchFragment::class.java)
                        }else{
                            ToastUtils.showToast(page ,"免费次数已经用完了哦")
                            val argument = Navigator(page)
                            Navigator.startFragment(argument, VipFragment::class.java)
                        }
                        //隐藏软键盘
                        var inputMethodManager = page.requireContext().getSystemService(InputMethodManager::class.java)
                        inputMethodManager?.hideSoftInputFromWindow(page.requireView().windowToken, 0)
                        page.binding.editText.clearFocus()
                    }
                }
            }
        }
        /**
         * Returns null for a null page, so the caller stores no listener. Otherwise it returns
         * this.
         */
        fun setValue(value: NewHomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens HistoryListFragment through a Navigator built from the stored page.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: NewHomeFragment? = null
        override fun onClick(arg0: View) {
            Navigator.startFragment(Navigator(value!!),HistoryListFragment::class.java)
        }
        fun setValue(value: NewHomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * This is the inverse half of the two-way binding. On each text change reported by the
     * watcher, it copies the EditText text into viewModel.inputText, and it does nothing when the
     * view model is unset.
     */
    private val editTextandroidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(editText)
        val viewModel = mViewModel

        if (viewModel != null) {
            val inputText = viewModel.inputText
            if (inputText != null) {
                inputText.value = textString
            }
        }
    }

    /**
     * Each branch reads mPage at click time and does nothing while no page is set. Source ids 1 to
     * 4 map to tool indices 0 to 3.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            3 -> {
                val page = mPage
                if (page != null) {
                    page.openToolDetail(2)
                }
            }
            1 -> {
                val page = mPage
                if (page != null) {
                    page.openToolDetail(0)
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    page.openToolDetail(1)
                }
            }
            4 -> {
                val page = mPage
                if (page != null) {
                    page.openToolDetail(3)
                }
            }
        }
    }
}
