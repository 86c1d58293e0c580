/*
 * Binds the search-result screen to a SearchShowViewModel and a SearchShowFragment. It shows the
 * title, the content and two observed hint texts, and wires a back click and a copy-to-clipboard
 * click. Setters and LiveData updates OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits and refreshes only the views whose mask matches.
 * Backgrounds are applied once, on a full invalidate.
 */
package com.dalvedor.miaisearch.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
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
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.ext.background
import com.dalvedor.miaisearch.ext.click
import com.dalvedor.miaisearch.module.home_page.show.SearchShowFragment
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel

/**
 * Dirty bits: 0x1 means the contentHint value changed, 0x2 the resultHint value, 0x4
 * page set, 0x8 viewModel set, 0x10 full invalidate. For example, 0x1a = 0x2 | 0x8 | 0x10.
 */
class FragmentSearchShowBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>,
) : FragmentSearchShowBinding(
    component, view, 2, bindings[5] as LinearLayout,
    bindings[6] as TextView, bindings[1] as TextView, bindings[4] as ScrollView,
) {

    /**
     * mapBindings fills a 10-slot view array. The 2 passed to the base class counts the two
     * observed LiveData fields, contentHint and resultHint.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds)
    )

    /**
     * The initial -1 is overwritten with 0x10 by invalidateAll at the end of init.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView2: RelativeLayout
    private val mboundView7: TextView
    private val mboundView8: LinearLayout
    private val mboundView9: TextView
    private val mboundView3: TextView
    /**
     * The tags on the mapped views are cleared, and the root gets this binding through setRootTag
     * before the first invalidate is scheduled.
     */
    init {
        this.content.tag = null
        this.contenttest.tag = null
        this.etImportText.tag = null

        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView2 = bindings[2] as RelativeLayout
        this.mboundView2.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.tag = null
        this.scrollView.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        setRootTag(view)
        invalidateAll()
    }
    /**
     * 0x10 is in every mask in executeBindings (0x14, 0x19, 0x18, 0x1a, 0x10), so the next pass
     * refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set. The flags return to zero only in executeBindings.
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
     * Unknown variable ids return false, and nothing is stored for them.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as SearchShowFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as SearchShowViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Of all the outputs, only the back listener on mboundView8 depends on bit 0x4, through mask
     * 0x14.
     */
    override fun setPage(page: SearchShowFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Bit 0x8 touches both hints, title, content and the copy listener.
     */
    override fun setViewModel(viewModel: SearchShowViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local id 0 is contentHint and id 1 is resultHint, matching the updateLiveDataRegistration
     * calls in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelContentHint(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelResultHint(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }
    /**
     * A LiveData update arrives with field id 0 and sets 0x1, which is covered by mask 0x19.
     */
    private fun onChangeViewModelContentHint(viewModelContentHint: MutableLiveData<String>?, fieldId: Int): Boolean {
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
     * This works the same way for resultHint: field id 0 sets 0x2, which is covered by mask 0x1a.
     */
    private fun onChangeViewModelResultHint(viewModelResultHint: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The bits are read and cleared under the lock, so updates that arrive during the pass are
     * kept for the next one.
     */
    override fun executeBindings() {
        var viewModelResultHintGet: String? = null
        var viewModelContentHintGet: String? = null
        var viewModelResultHint: MutableLiveData<String>? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        var viewModelContent: String? = null
        var viewModelContentHint: MutableLiveData<String>? = null
        var viewModelTitle: String? = null
        var viewModelCopyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var viewModel = mViewModel
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // The back listener is cached in a field and pointed at the current page. With a null
        // page, the local stays null and mboundView8 gets no listener.
        if ((dirtyFlags and 0x14L) != 0L) {
            if (page != null) {
                pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener
                }
                pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            }
        }
        // Named after its field, this holds contentHint, and it ends up in mboundView9. Because it is
        // observed under local id 0, its updates set bit 0x1.
        if ((dirtyFlags and 0x19L) != 0L) {
            if (viewModel != null) {
                viewModelContentHint = viewModel.contentHint
            }
            updateLiveDataRegistration(0, viewModelContentHint)
            if (viewModelContentHint != null) {
                viewModelContentHintGet = viewModelContentHint.value
            }
        }
        // Title and content are read as plain properties and are not observed. They refresh only
        // when the view model is set or on a full invalidate.
        if ((dirtyFlags and 0x18L) != 0L) {
            if (viewModel != null) {
                viewModelCopyAndroidViewViewOnClickListener = mViewModelOnClickCopyAndroidViewViewOnClickListener
                if (viewModelCopyAndroidViewViewOnClickListener == null) {
                    viewModelCopyAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mViewModelOnClickCopyAndroidViewViewOnClickListener = viewModelCopyAndroidViewViewOnClickListener
                }
                viewModelCopyAndroidViewViewOnClickListener = viewModelCopyAndroidViewViewOnClickListener.setValue(viewModel)

                viewModelTitle = viewModel.title
                viewModelContent = viewModel.content
            }
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            if (viewModel != null) {
                viewModelResultHint = viewModel.resultHint
            }
            // This runs even when viewModel is null. Registering null at id 1 drops the observer
            // on the old resultHint.
            updateLiveDataRegistration(1, viewModelResultHint)
            if (viewModelResultHint != null) {
                viewModelResultHintGet = viewModelResultHint.value
            }
        }
        // Mask 0x10 alone means this runs only on a full invalidate, so changing the page or view
        // model does not reapply the backgrounds.
        if ((dirtyFlags and 0x10L) != 0L) {
            background(this.content, 10.0f)

            background(this.etImportText, 10.0f)

            background(this.mboundView2, 10.0f)

            background(this.scrollView, 10.0f)

        }
        // contenttest shows content and etImportText shows title, and mboundView7 gets the copy
        // listener, or null without a view model.
        if ((dirtyFlags and 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.contenttest, viewModelContent)
            TextViewBindingAdapter.setText(this.etImportText, viewModelTitle)
            click(this.mboundView7, viewModelCopyAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // The text is rebuilt on every resultHint change, and a null value is still passed
            // to build.
            val hint = "  " + viewModelResultHintGet
            // For example, the resultHint "abc" is shown as two spaces followed by "abc".
            TextViewBindingAdapter.setText(this.mboundView3, hint)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // mboundView8 is the back button. It is rebound when the page changes or on a full
            // invalidate.
            click(this.mboundView8, pageOnClickBackAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelContentHintGet)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    private var mPageOnClickBackAndroidViewViewOnClickListener : OnClickListenerImpl? = null
    private var mViewModelOnClickCopyAndroidViewViewOnClickListener : OnClickListenerImpl1? = null
    /**
     * Calls navigateBack on the stored fragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
          private var value: SearchShowFragment? = null
          override fun onClick(arg0: View) {
            value!!.navigateBack()
          }
        fun setValue(value: SearchShowFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Reads app and content from the stored view model at click time. When content is non-null, it
     * becomes a plain-text primary clip labelled "code". The toast is shown whether or not
     * anything was copied.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
          private var value: SearchShowViewModel? = null
          override fun onClick(arg0: View) {
              val currentContext = value!!.app
              val content = value!!.content
              if (content != null) {
                  val clipboard = currentContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                  val clipData: ClipData = ClipData.newPlainText("code", content)
                  clipboard.setPrimaryClip(clipData)
              }
              ToastUtils.showToast(currentContext, "宝~内容已经复制啦")
          }
        /**
         * Returns null for a null view model, so executeBindings stores no listener. Otherwise it
         * returns this.
         */
        fun setValue(value: SearchShowViewModel?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
