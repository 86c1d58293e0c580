/*
 * Binds the home AI search screen's views to a HomeAiSearchViewModel and a HomeAiSearchFragment
 * page. A change in any of six LiveData fields, or a new page or view model, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under a
 * lock, re-registers the LiveData observers, and updates only the views whose bits are set. Text
 * typed into editText flows back into searchKeyWords through an inverse listener. Clicks go to
 * cached listener objects that forward to the current page and read its view model at click time;
 * the AI-generate listener runs a chain of checks before it sends the keywords.
 */
package com.dalvedor.miaisearch.databinding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.SparseIntArray
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromFragment
import com.bytedance.sdk.commonsdk.biz.proguard.search.CopyAnswerAction
import com.bytedance.sdk.commonsdk.biz.proguard.search.ShareDialogConfigurer
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.ext.click
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p

/**
 * The 6 passed to the superclass is the number of observed LiveData slots, ids 0 to 5 in
 * onFieldChange. Slots 14, 13, 17 and 18 of the mapped array go to the superclass; the rest are
 * cast below.
 */
class FragmentHomeAiSearchBindingImpl private constructor(bindingComponent : DataBindingComponent?, root : View, bindings : Array<Any?>) : FragmentHomeAiSearchBinding(bindingComponent, root, 6, bindings[14] as android.widget.EditText, bindings[13] as com.hjq.shape.layout.ShapeLinearLayout, bindings[17] as android.widget.TextView, bindings[18] as android.widget.ScrollView) {

    /**
     * mapBindings scans root into 19 slots, using binding tags and the ids in sViewsWithIds; the
     * private constructor then casts fixed indexes of that array.
     */
    constructor(bindingComponent : DataBindingComponent?, root : View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * Each listener field starts null, is created on the first bind that has a page, and is then
     * reused, so later binds only point the same object at the current page.
     */
    private var mPageOnClickAIgenAndroidViewViewOnClickListener : AiGenClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener : BackClickListenerImpl? = null
    private var mPageOnClickCancelAndroidViewViewOnClickListener : CancelClickListenerImpl? = null
    private var mPageOnClickClearAndroidViewViewOnClickListener : ClearClickListenerImpl? = null
    private var mPageOnClickCopyAndroidViewViewOnClickListener : CopyClickListenerImpl? = null
    private var mPageOnClickEmptyAndroidViewViewOnClickListener : EmptyClickListenerImpl? = null
    private var mPageOnClickInputAndroidViewViewOnClickListener : InputClickListenerImpl? = null
    private var mPageOnClickShareAndroidViewViewOnClickListener : ShareClickListenerImpl? = null

    /**
     * The inverse half of the two-way text binding: on each text change it copies the EditText
     * text into viewModel.searchKeyWords. With no view model or no LiveData the text is dropped.
     * The write fires onChangeViewModelSearchKeyWords, which sets bit 0x10 and brings the same
     * value back to editText on the next bind.
     */
    private val editTextAttrChanged : InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val valueBinding = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelSearchKeyWords = viewModel.searchKeyWords
                if (viewModelSearchKeyWords != null) {
                    viewModelSearchKeyWords.setValue(valueBinding)
                }
            }
        }
    }

    // Bits 0x1-0x20: view model LiveData fields, 0x40: page, 0x80: view model, 0x100: initial bind
    private var mDirtyFlags : Long = -1L

    /**
     * Slots 0 to 12, 15 and 16 hold tagged views kept only by this class. Slots 17 and 18 come
     * from the R.id.textView2 and R.id.scrollView entries in sViewsWithIds.
     */
    private val rootLayout : FrameLayout = bindings[0] as FrameLayout
    private val inputBox : ShapeLinearLayout = bindings[1] as ShapeLinearLayout
    private val hintText : TextView = bindings[2] as TextView
    private val loadingIcon : ImageView = bindings[3] as ImageView
    private val doneIcon : ImageView = bindings[4] as ImageView
    private val typingDotsText : TextView = bindings[5] as TextView
    private val answerTextView : TextView = bindings[6] as TextView
    private val shareText : TextView = bindings[7] as TextView
    private val copyText : TextView = bindings[8] as TextView
    private val footerLayout : LinearLayout = bindings[9] as LinearLayout
    private val backIcon : ImageView = bindings[10] as ImageView
    private val closeIcon : ImageView = bindings[11] as ImageView
    private val cancelFrame : FrameLayout = bindings[12] as FrameLayout
    private val clearIcon : TextView = bindings[15] as TextView
    private val aiGenIcon : ImageView = bindings[16] as ImageView

    /**
     * The tags are cleared once mapBindings has used them. invalidateAll then replaces the initial
     * -1 in mDirtyFlags with 0x100. Every branch mask in executeBindings includes 0x100, so the
     * first pass updates every view and attaches every listener.
     */
    init {
        editText.setTag(null)
        editTextLayout.setTag(null)
        rootLayout.setTag(null)
        inputBox.setTag(null)
        backIcon.setTag(null)
        closeIcon.setTag(null)
        cancelFrame.setTag(null)
        clearIcon.setTag(null)
        aiGenIcon.setTag(null)
        hintText.setTag(null)
        loadingIcon.setTag(null)
        doneIcon.setTag(null)
        typingDotsText.setTag(null)
        answerTextView.setTag(null)
        shareText.setTag(null)
        copyText.setTag(null)
        footerLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    companion object {

        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have an id but no binding expression are found by id. The value is their slot
         * in the bindings array.
         */
        private val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.textView2, 17)
            sViewsWithIds.put(R.id.scrollView, 18)
        }
    }

    /**
     * Reads page and view model once, rebuilds listeners when the page bits are set, and reads
     * LiveData values when the view model bits are set. It then writes text, visibility and
     * listeners in groups, each guarded by the same mask that guarded its read. This keeps a view
     * from being written with a value that was not read in this pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets bits again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var inputClickImpl : InputClickListenerImpl? = null
        var shareClickImpl : ShareClickListenerImpl? = null
        var backClickImpl : BackClickListenerImpl? = null
        var emptyClickImpl : EmptyClickListenerImpl? = null
        var copyClickImpl : CopyClickListenerImpl? = null
        var cancelClickImpl : CancelClickListenerImpl? = null
        var clearClickImpl : ClearClickListenerImpl? = null
        var aiGenClickImpl : AiGenClickListenerImpl? = null
        // 0x140 is the page bit 0x40 or the initial bind bit 0x100. When page is null every Impl
        // variable stays null, and the listener block at 308 passes null for each view.
        if ((dirtyFlags and 0x140L) != 0L && page != null) {
            var inputListener = mPageOnClickInputAndroidViewViewOnClickListener
            if (inputListener == null) {
                inputListener = InputClickListenerImpl()
                mPageOnClickInputAndroidViewViewOnClickListener = inputListener
            }
            inputClickImpl = inputListener.setValue(page)
            var shareListener = mPageOnClickShareAndroidViewViewOnClickListener
            if (shareListener == null) {
                shareListener = ShareClickListenerImpl()
                mPageOnClickShareAndroidViewViewOnClickListener = shareListener
            }
            shareClickImpl = shareListener.setValue(page)
            var backListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backListener == null) {
                backListener = BackClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = backListener
            }
            backClickImpl = backListener.setValue(page)
            var emptyListener = mPageOnClickEmptyAndroidViewViewOnClickListener
            if (emptyListener == null) {
                emptyListener = EmptyClickListenerImpl()
                mPageOnClickEmptyAndroidViewViewOnClickListener = emptyListener
            }
            emptyClickImpl = emptyListener.setValue(page)
            var copyListener = mPageOnClickCopyAndroidViewViewOnClickListener
            if (copyListener == null) {
                copyListener = CopyClickListenerImpl()
                mPageOnClickCopyAndroidViewViewOnClickListener = copyListener
            }
            copyClickImpl = copyListener.setValue(page)
            var cancelListener = mPageOnClickCancelAndroidViewViewOnClickListener
            if (cancelListener == null) {
                cancelListener = CancelClickListenerImpl()
                mPageOnClickCancelAndroidViewViewOnClickListener = cancelListener
            }
            cancelClickImpl = cancelListener.setValue(page)
            var clearListener = mPageOnClickClearAndroidViewViewOnClickListener
            if (clearListener == null) {
                clearListener = ClearClickListenerImpl()
                mPageOnClickClearAndroidViewViewOnClickListener = clearListener
            }
            clearClickImpl = clearListener.setValue(page)
            var aiGenListener = mPageOnClickAIgenAndroidViewViewOnClickListener
            if (aiGenListener == null) {
                aiGenListener = AiGenClickListenerImpl()
                mPageOnClickAIgenAndroidViewViewOnClickListener = aiGenListener
            }
            aiGenClickImpl = aiGenListener.setValue(page)
        }
        var isInputOpenValue = false
        var inputClosed = false
        var isTypingValue = false
        var canSubmitValue = false
        var typingDotsValue : String? = null
        var searchKeyWordsValue : String? = null
        var answerTextValue : String? = null
        // 0x1bf is 0x100, 0x80 and the six LiveData bits 0x1 to 0x20. A pass where only the page
        // bit 0x40 is set skips every LiveData read.
        if ((dirtyFlags and 0x1bfL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                val isInputOpenLiveData : androidx.lifecycle.MutableLiveData<Boolean>?
                if (viewModel != null) {
                    isInputOpenLiveData = viewModel.isInputOpen
                }
                else {
                    isInputOpenLiveData = null
                }
                // This id must match the localFieldId branch in onFieldChange and the bit that
                // branch sets: 0 isInputOpen/0x1, 1 isTyping/0x2, 2 typingDots/0x4, 3 canSubmit/0x8,
                // 4 searchKeyWords/0x10, 5 answerText/0x20. Registering null drops the earlier
                // observer for that slot.
                updateLiveDataRegistration(0, isInputOpenLiveData)
                // safeUnbox maps a null value to false, so a missing view model or an unset
                // isInputOpen counts as closed, and inputClosed becomes true.
                isInputOpenValue = androidx.databinding.ViewDataBinding.safeUnbox(isInputOpenLiveData?.value)
                inputClosed = androidx.databinding.ViewDataBinding.safeUnbox(!isInputOpenValue)
            }
            // isTyping and canSubmit are read together because both feed the loading and done
            // icons. A change to either one, 0x2 or 0x8, re-reads both.
            if ((dirtyFlags and 0x18aL) != 0L) {
                val isTypingLiveData : androidx.lifecycle.MutableLiveData<Boolean>?
                val canSubmitLiveData : androidx.lifecycle.MutableLiveData<Boolean>?
                if (viewModel != null) {
                    isTypingLiveData = viewModel.isTyping
                    canSubmitLiveData = viewModel.canSubmit
                }
                else {
                    isTypingLiveData = null
                    canSubmitLiveData = null
                }
                updateLiveDataRegistration(1, isTypingLiveData)
                updateLiveDataRegistration(3, canSubmitLiveData)
                isTypingValue = androidx.databinding.ViewDataBinding.safeUnbox(isTypingLiveData?.value)
                canSubmitValue = androidx.databinding.ViewDataBinding.safeUnbox(canSubmitLiveData?.value)
                // Bits 0x200 to 0x1000 live only in the local dirtyFlags and are never stored back
                // into mDirtyFlags. 0x400 or 0x200 records whether isTyping is true, and 0x1000 or
                // 0x800 records whether canSubmit is true.
                if (isTypingValue) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                if ((dirtyFlags and 0x18aL) != 0L) {
                    if (canSubmitValue) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val typingDotsLiveData : androidx.lifecycle.MutableLiveData<String>?
                if (viewModel != null) {
                    typingDotsLiveData = viewModel.typingDots
                }
                else {
                    typingDotsLiveData = null
                }
                updateLiveDataRegistration(2, typingDotsLiveData)
                // If the LiveData or its value is null, typingDotsValue stays null and setText at
                // 330 gets null.
                if (typingDotsLiveData != null) {
                    typingDotsValue = typingDotsLiveData.getValue()
                }
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val searchKeyWordsLiveData : androidx.lifecycle.MutableLiveData<String>?
                if (viewModel != null) {
                    searchKeyWordsLiveData = viewModel.searchKeyWords
                }
                else {
                    searchKeyWordsLiveData = null
                }
                updateLiveDataRegistration(4, searchKeyWordsLiveData)
                if (searchKeyWordsLiveData != null) {
                    searchKeyWordsValue = searchKeyWordsLiveData.getValue()
                }
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val answerTextLiveData : androidx.lifecycle.MutableLiveData<String>?
                if (viewModel != null) {
                    answerTextLiveData = viewModel.answerText
                }
                else {
                    answerTextLiveData = null
                }
                updateLiveDataRegistration(5, answerTextLiveData)
                if (answerTextLiveData != null) {
                    answerTextValue = answerTextLiveData.getValue()
                }
            }
        }
        // notTyping and cannotSubmit are read only on the branch that sets their bit, so the
        // two results reduce to this. Done shows only when canSubmit is true and isTyping is
        // false, and loading shows only when isTyping is true and canSubmit is false. Example:
        // isTyping=true and canSubmit=false gives loading true and done false. With both true,
        // both are false.
        val notTyping = if ((dirtyFlags and 0x1000L) != 0L) !isTypingValue else false
        val cannotSubmit = if ((dirtyFlags and 0x400L) != 0L) !canSubmitValue else false
        // Non-zero exactly when the block at 204 ran, so doneVisible and loadingVisible come from
        // freshly read values whenever the icons are written.
        val generateFlags = dirtyFlags and 0x18aL
        val doneVisible : Boolean
        val loadingVisible : Boolean
        if (generateFlags != 0L) {
            doneVisible = if (canSubmitValue) notTyping else false
            loadingVisible = if (isTypingValue) cannotSubmit else false
        }
        else {
            loadingVisible = false
            doneVisible = false
        }
        // editText and hintText both show the keywords. TextViewBindingAdapter.setText compares
        // the old and new text first, so the value that editTextAttrChanged just stored does not
        // reset the EditText.
        if ((dirtyFlags and 0x190L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, searchKeyWordsValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintText, searchKeyWordsValue)
        }
        // The text watcher and the rotation are set up only on the initial bind, so each is
        // attached once per binding. The icon turns 0 to 360 degrees every 1000 ms, linearly,
        // forever (ValueAnimator.INFINITE), whatever its visibility.
        if ((dirtyFlags and 0x100L) != 0L) {
            // With only the inverse listener given, each text change calls editTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextAttrChanged)
            ObjectAnimator.ofFloat(loadingIcon, "rotation", 0.0f, 360.0f).let({
                it.duration = 1000L
                it.interpolator = LinearInterpolator()
                it.repeatCount = ValueAnimator.INFINITE
                it.start()
            })
        }
        // Listeners are set only for page or initial bind bits. A new view model does not need
        // them reset, because each handler reads page.viewModel when clicked. backIcon and
        // closeIcon share one back listener.
        if ((dirtyFlags and 0x140L) != 0L) {
            click(editTextLayout, emptyClickImpl)
            click(inputBox, inputClickImpl)
            click(backIcon, backClickImpl)
            click(closeIcon, backClickImpl)
            click(cancelFrame, cancelClickImpl)
            click(clearIcon, clearClickImpl)
            click(aiGenIcon, aiGenClickImpl)
            click(shareText, shareClickImpl)
            click(copyText, copyClickImpl)
        }
        // cancelFrame gets isInputOpenValue and footerLayout gets its negation, so exactly one of the two
        // is passed true.
        if ((dirtyFlags and 0x181L) != 0L) {
            // With no view model, isInputOpenValue is false, so cancelFrame is GONE and
            // footerLayout is VISIBLE.
            cancelFrame.visibility = if (isInputOpenValue) View.VISIBLE else View.GONE
            footerLayout.visibility = if (inputClosed) View.VISIBLE else View.GONE
        }
        if (generateFlags != 0L) {
            // Example: isTyping=false and canSubmit=true sets bit 0x1000, so notTyping is true and
            // doneVisible is true, while loadingVisible is false because isTypingValue is false.
            // The result is a hidden loading icon and a shown done icon.
            loadingIcon.visibility = if (loadingVisible) View.VISIBLE else View.GONE
            doneIcon.visibility = if (doneVisible) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(typingDotsText, typingDotsValue)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(answerTextView, answerTextValue)
        }
    }
    
    /**
     * Checks only this binding's own bits; any set bit, including the initial 0x100, counts as
     * pending.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Sets 0x100 alone, which every branch mask includes, so the next pass refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }
    
    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
     * framework for a rebind, and an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsInputOpen(`object` as androidx.lifecycle.MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsTyping(`object` as androidx.lifecycle.MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelTypingDots(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelCanSubmit(`object` as androidx.lifecycle.MutableLiveData<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSearchKeyWords(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
            5 -> {
                return onChangeViewModelAnswerText(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * LiveData changes arrive with fieldId 0. Each handler sets its slot's bit for that id and
     * returns false for any other.
     */
    private fun onChangeViewModelIsInputOpen(liveData : androidx.lifecycle.MutableLiveData<Boolean>?, fieldId : Int) : Boolean {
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
    private fun onChangeViewModelIsTyping(liveData : androidx.lifecycle.MutableLiveData<Boolean>?, fieldId : Int) : Boolean {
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
    private fun onChangeViewModelTypingDots(liveData : androidx.lifecycle.MutableLiveData<String>?, fieldId : Int) : Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelCanSubmit(liveData : androidx.lifecycle.MutableLiveData<Boolean>?, fieldId : Int) : Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelSearchKeyWords(liveData : androidx.lifecycle.MutableLiveData<String>?, fieldId : Int) : Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelAnswerText(liveData : androidx.lifecycle.MutableLiveData<String>?, fieldId : Int) : Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    /**
     * Bit 0x40 only drives the listener block, so a new page re-points the cached listeners but
     * does not re-read LiveData.
     */
    override fun setPage(page: HomeAiSearchFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Bit 0x80 is in every LiveData branch mask, so a new view model re-reads and re-registers all
     * six fields, and a null one unregisters them.
     */
    override fun setViewModel(viewModel: HomeAiSearchViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    /**
     * Returns false for any id other than BR.page or BR.viewModel and leaves state unchanged.
     */
    override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as HomeAiSearchFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as HomeAiSearchViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Focuses editText and asks for the soft keyboard before raising isInputOpen, which shows
     * cancelFrame and hides footerLayout on the next bind.
     */
    public class InputClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            // setValue is called only with a non-null page, so value is set before the listener is
            // ever attached.
            val value = this.value!!
            value.mViewBinding.editText.requestFocus()
            val editText = value.mViewBinding.editText
            val inputMethodManager = ContextCompat.getSystemService(value.requireContext(), InputMethodManager::class.java) as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            // Setting isInputOpen to true flips cancelFrame and footerLayout on the next bind.
            value.viewModel.isInputOpen.setValue(true)
        }
        /**
         * Returns null for a null page so that the result can be passed straight to click as "no
         * listener"; otherwise it returns this same cached instance.
         */
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.InputClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    /**
     * Used by both backIcon and closeIcon, so both icons call navigateBack.
     */
    public class BackClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            value.navigateBack()
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.BackClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    public class CancelClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // Resets isInputOpen before hiding input, reversing what InputClickListenerImpl set.
            value.viewModel.isInputOpen.setValue(false)
            value.hideInput()
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.CancelClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    /**
     * Setting "" sets bit 0x10, so the next bind empties both editText and hintText.
     */
    public class ClearClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            value!!.viewModel.searchKeyWords.setValue("")
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.ClearClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    public class AiGenClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        /**
         * Checks run in this order: AhzyAccountManager.N, then isTyping, then non-empty keywords, then the length
         * limit. Only the first failing check shows its message, and no search starts.
         */
        public override fun onClick(arg0: android.view.View) {
            // Example trace with a passing first check, isTyping false and keywords "abc": the
            // empty and length checks pass, prepareSearch runs, and then the count check decides
            // whether the search is sent.
            val value = this.value!!
            val context = value.requireContext()
            if (!AhzyAccountManager.N(context)) {
                ToastUtils.showToast(value, "\u8bf7\u60a8\u5148\u767b\u9646\u54e6~")
                val loginContext = value.requireContext()
                WeChatLoginActivity.Companion.start(loginContext)
            }
            else if (value.viewModel.isTyping.value == true) {
                ToastUtils.showToast(value, "\u6b63\u5728\u601d\u8003\u4e2d\uff0c\u8bf7\u7a0d\u7b49\u54e6")
            }
            else {
                val keyWords : CharSequence? = value.viewModel.searchKeyWords.value
                // A null value and "" both fail here and show the toast at 573.
                if (keyWords != null && keyWords.length != 0) {
                    // Exactly 2000 characters passes; 2001 shows the toast and nothing else runs.
                    if (value.viewModel.searchKeyWords.value!!.length > 2000) {
                        ToastUtils.showToast(value, "\u8f93\u5165\u7684\u6587\u5b57\u592a\u591a\u5566!")
                    }
                    else {
                        // prepareSearch runs before the count check, so it has already run even
                        // when the early return at 559 is taken.
                        value.viewModel.prepareSearch()
                        val vipContext = value.requireContext()
                        // The count check applies only when AhzyAccountManager.O is false. The early return needs
                        // remainingCount at or below 0 and the a_2.d() check to be true. Otherwise
                        // the search runs even with a count of 0. remainingCount.value must be
                        // non-null here.
                        if (!p.O(vipContext)) {
                            if (value.viewModel.remainingCount.value!!.toInt() <= 0) {
                                if (com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.d()) {
                                    ToastUtils.showToast(value, "\u514d\u8d39\u6b21\u6570\u5df2\u7ecf\u7528\u5b8c\u4e86\u54e6")
                                    Navigator.startFragment(Navigator(value), VipFragment::class.java)
                                    return
                                }
                            }
                        }
                        val model = value.viewModel
                        // Order is sendMessage, then hideInput, then resultTitle gets the same
                        // keywords.
                        model.sendMessage(value.viewModel.searchKeyWords.value!!)
                        value.hideInput()
                        // resultTitle gets its text directly, outside the data binding flags.
                        val resultTitle = value.mViewBinding.resultTitle
                        resultTitle.setText(value.viewModel.searchKeyWords.value!!)
                    }
                }
                else {
                    ToastUtils.showToast(value, "\u8bf7\u8f93\u5165\u60a8\u60f3\u95ee\u7684\u95ee\u9898\u54e6")
                }
            }
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.AiGenClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    public class ShareClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // Only an explicit false blocks the action. A null canSubmit is not equal to false, so
            // it opens the share dialog.
            if (value.viewModel.canSubmit.value == false) {
                ToastUtils.showToast(value, "ai\u751f\u6210\u5185\u5bb9\u8fd8\u672a\u7ed3\u675f\uff0c\u8bf7\u7b49\u4e00\u7b49\u5440")
            }
            else {
                // The dialog is built and shown first; the ad call with "inter_share_ad" follows
                // on the same click.
                com.bytedance.sdk.commonsdk.biz.proguard.ei.BindDialogBuilder.build(ShareDialogConfigurer(value)).l(value)
                value.showAdSwitcherFromFragment("inter_share_ad")
            }
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.ShareClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    public class CopyClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            val value = this.value!!
            // Same gate as share: false shows the toast, while true or null continues.
            if (value.viewModel.canSubmit.value == false) {
                ToastUtils.showToast(value, "ai\u751f\u6210\u5185\u5bb9\u8fd8\u672a\u7ed3\u675f\uff0c\u8bf7\u7b49\u4e00\u7b49\u5440")
            }
            else {
                // The copy work is handed to showAdSwitcherFromFragment as a CopyAnswerAction
                // instead of running here.
                value.showAdSwitcherFromFragment("inter_copy_ad", CopyAnswerAction(value))
            }
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.CopyClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
    /**
     * Attached to editTextLayout, so taps on that area run this listener and nothing else.
     */
    public class EmptyClickListenerImpl : android.view.View.OnClickListener{
        private var value: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment? = null
        public override fun onClick(arg0: android.view.View) {
            // Consumes the click; only requires the page to be set
            value!!
        }
        public fun setValue(page: com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment?): com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBindingImpl.EmptyClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }
}
