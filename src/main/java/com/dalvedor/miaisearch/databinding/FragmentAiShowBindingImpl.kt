/*
 * Binds the AI result screen's views to an AiShowFragment (page) and an AiShowViewModel
 * (viewModel). Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under a lock, then touches only the
 * views whose bits are set. The three nested listener classes are each made once, cached in a
 * field, and re-pointed at the current page or view model on each rebind, so a click always
 * reaches the latest object.
 */
package com.dalvedor.miaisearch.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.ext.background
import com.dalvedor.miaisearch.ext.click
import com.dalvedor.miaisearch.module.home_page.show.AiShowFragment
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel
import com.dalvedor.miaisearch.module.mine.vip.VipFragment

/**
 * The indices into os follow the order of the 11 views found by mapBindings; the superclass gets
 * five of them plus the count 5 of observable LiveData slots used by onFieldChange.
 */
class FragmentAiShowBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentAiShowBinding(component, view, 5, os[5] as LinearLayout, os[6] as TextView, os[1] as TextView, os[4] as ScrollView, os[8] as EditText) {

    /**
     * These listener caches start null and are filled on the first rebind that has a non-null page
     * or view model, then reused.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mViewModelOnClickCopyAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Bit map: 0x1 title, 0x2 loadingText, 0x4 idle, 0x8 buttonText, 0x10 answerText, 0x20 page,
     * 0x40 viewModel, 0x80 full rebind. It starts as all ones, but invalidateAll in init narrows
     * it to 0x80.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    private val mboundView10: TextView = os[10] as TextView
    private val mboundView2: RelativeLayout = os[2] as RelativeLayout
    private val mboundView3: TextView = os[3] as TextView
    private val mboundView7: TextView = os[7] as TextView
    private val mboundView9: LinearLayout = os[9] as LinearLayout
    /**
     * No included layouts or extra id mappings exist, so both companion arrays are null.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

    /**
     * Tags are cleared so later lookups do not mistake the views for bound layout roots;
     * invalidateAll must come last so the first pass runs with the full-rebind bit.
     */
    init {
        content.tag = null
        contenttest.tag = null
        etImportText.tag = null
        mboundView0.tag = null
        mboundView10.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView7.tag = null
        mboundView9.tag = null
        scrollView.tag = null
        seachSubstance.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setPage(page: AiShowFragment?) {
        mPage = page
        // Bit 0x20 is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a rebind is not lost.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AiShowViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * True whenever any dirty bit is still waiting, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // This assigns rather than ORs: any pending bits are replaced, since 0x80 appears in every
        // mask tested in executeBindings.
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and reset in one locked step; changes that arrive after this point
        // mark a fresh rebind.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel

        // Click listeners of the page are rebuilt when the page changes or on a full rebind
        val pageDirtyFlags = dirtyFlags and 0xa0L
        var searchClickListener: OnClickListenerImpl? = null
        var backClickListener: OnClickListenerImpl1? = null
        if (pageDirtyFlags != 0L && page != null) {
            var searchListener = mPageOnClickSearchAndroidViewViewOnClickListener
            if (searchListener == null) {
                searchListener = OnClickListenerImpl()
                mPageOnClickSearchAndroidViewViewOnClickListener = searchListener
            }
            // setValue returns the listener itself, or null when given null.
            searchClickListener = searchListener.setValue(page)
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            backClickListener = backListener.setValue(page)
        }

        var viewModelTitle: String? = null
        var viewModelLoadingText: String? = null
        var viewModelIdle = false
        var viewModelButtonText: String? = null
        var copyClickListener: OnClickListenerImpl2? = null
        var viewModelAnswerText: String? = null
        // 0xdf covers every bit except page, so a page-only change skips all view model work. Each
        // inner mask adds 0xc0 (viewModel plus full rebind) to its own LiveData bit; for example
        // 0xc1 means title, viewModel or full rebind.
        if ((dirtyFlags and 0xdfL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val titleLiveData = viewModel?.title
                // Registers the LiveData under local slot 0, so its changes arrive in
                // onFieldChange with localFieldId 0; a null viewModel passes null, leaving the
                // title null.
                updateLiveDataRegistration(0, titleLiveData)
                viewModelTitle = titleLiveData?.value
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val loadingTextLiveData = viewModel?.loadingText
                updateLiveDataRegistration(1, loadingTextLiveData)
                viewModelLoadingText = loadingTextLiveData?.value
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val idleLiveData = viewModel?.idle
                updateLiveDataRegistration(2, idleLiveData)
                // safeUnbox turns a null Boolean into false, so a missing idle value leaves the
                // copy button unselected.
                viewModelIdle = ViewDataBinding.safeUnbox(idleLiveData?.value)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val buttonTextLiveData = viewModel?.buttonText
                updateLiveDataRegistration(3, buttonTextLiveData)
                viewModelButtonText = buttonTextLiveData?.value
            }
            // The copy listener depends on no LiveData, so it is rebuilt only when the view model
            // itself changes or on a full rebind.
            if ((dirtyFlags and 0xc0L) != 0L && viewModel != null) {
                var copyListener = mViewModelOnClickCopyAndroidViewViewOnClickListener
                if (copyListener == null) {
                    copyListener = OnClickListenerImpl2()
                    mViewModelOnClickCopyAndroidViewViewOnClickListener = copyListener
                }
                copyClickListener = copyListener.setValue(viewModel)
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val answerTextLiveData = viewModel?.answerText
                updateLiveDataRegistration(4, answerTextLiveData)
                viewModelAnswerText = answerTextLiveData?.value
            }
        }
        // The rounded backgrounds with radius 10 do not depend on any variable, so they are
        // applied only on a full rebind, which includes the first.
        if ((dirtyFlags and 0x80L) != 0L) {
            background(content, 10F)
            background(etImportText, 10F)
            background(mboundView2, 10F)
            background(scrollView, 10F)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(contenttest, viewModelAnswerText)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, viewModelTitle)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelLoadingText)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // The idle state is shown through the selected state of the same view that gets the
            // copy listener.
            mboundView7.isSelected = viewModelIdle
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            click(mboundView7, copyClickListener)
        }
        // Setting pageDirtyFlags without a page passes null listeners to both views.
        if (pageDirtyFlags != 0L) {
            click(mboundView9, backClickListener)
            click(seachSubstance, searchClickListener)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            seachSubstance.hint = viewModelButtonText
        }
    }

    /**
     * Returns false for any variable id other than page or viewModel, leaving the binding
     * unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AiShowFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AiShowViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only fieldId 0 is accepted; any other id returns false and sets no dirty bit. The four
     * handlers below follow the same rule with their own bits.
     */
    private fun onChangeViewModelTitle(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelLoadingText(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    private fun onChangeViewModelIdle(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    private fun onChangeViewModelButtonText(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    private fun onChangeViewModelAnswerText(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot numbers match the first argument of each updateLiveDataRegistration call; an
        // unknown slot reports no change.
        return when (localFieldId) {
            0 -> onChangeViewModelTitle(`object` as MutableLiveData<String>?, fieldId)
            1 -> onChangeViewModelLoadingText(`object` as MutableLiveData<String>?, fieldId)
            2 -> onChangeViewModelIdle(`object` as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelButtonText(`object` as MutableLiveData<String>?, fieldId)
            4 -> onChangeViewModelAnswerText(`object` as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Copies the answer to the clipboard. value must be set before a click, or the !! throws.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: AiShowViewModel? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // value.app supplies the Context for toasts and the clipboard service.
            val context = value.app
            // The result can only be copied once generation has finished
            if (value.idle.value == false) {
                ToastUtils.showToast(context, "\u5b9d~ai\u751f\u6210\u5185\u5bb9\u8fd8\u672a\u7ed3\u675f\uff0c\u8bf7\u4f60\u7b49\u4e00\u7b49\u5440~")
            } else {
                // A null answer throws here instead of copying.
                val text: String = value.answerText.value!!
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is "code" and the content is the full answer text.
                clipboard.setPrimaryClip(ClipData.newPlainText("code", text))
                ToastUtils.showToast(context, "\u5b9d~\u5185\u5bb9\u5df2\u7ecf\u590d\u5236\u5566")
            }
        }

        /**
         * Null in gives null out, so a missing view model leaves no listener to attach.
         */
        fun setValue(value: AiShowViewModel?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back action: calls close() on the page it was last given.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AiShowFragment? = null
        override fun onClick(view: View) {
            value!!.close()
        }

        fun setValue(value: AiShowFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Search action; it reads the remaining count from the page's viewModel property rather than
     * from the bound viewModel variable.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AiShowFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Without free uses left, the VIP page is opened instead
            if (value.viewModel.remainingCount.value!!.toInt() <= 0) {
                ToastUtils.showToast(value, "\u514d\u8d39\u6b21\u6570\u5df2\u7ecf\u7528\u5b8c\u4e86\u54e6")
                // The VIP page is started through a Navigator built on this fragment.
                Navigator.startFragment(Navigator(value), VipFragment::class.java)
            } else {
                value.close()
            }
        }

        fun setValue(value: AiShowFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both stay null because the layout has no includes and no ids beyond those mapBindings
     * resolves itself.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
