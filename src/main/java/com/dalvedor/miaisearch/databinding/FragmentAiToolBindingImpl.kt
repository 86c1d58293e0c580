/*
 * Keeps the AI tool screen's views in step with seven LiveData values of AiToolViewModel, sends
 * typed questions back to it, and turns a tap on the generate button into an answer request.
 * Setting page or viewModel, or a change in any observed LiveData, marks bits in mDirtyFlags.
 * executeBindings then re-registers the seven observers, copies each value into its view and
 * attaches the shared GenerateClickListener with the current page. The question box is two-way:
 * its text watcher writes edits into questionInput, and that change triggers another rebind. The
 * click listener runs its checks in a fixed order and starts a request only when every one passes.
 */
package com.dalvedor.miaisearch.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.animateThinkingDots
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.sendChatRequest
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_page.show.AiToolFragment
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import kotlinx.coroutines.launch
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

/**
 * Binding of fragment_ai_tool: tool name (1), description (2), question (3, two-way, hint the
 * sample question), generate button (4), typing dots (5) and the streamed answer (6).
 */
class FragmentAiToolBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAiToolBinding(
    bindingComponent, root, 7, bindings[5] as TextView, bindings[8] as LinearLayout,
    bindings[3] as EditText, bindings[7] as ScrollView
) {

    /**
     * The view array has 9 slots: slots 1 to 6 hold the tagged views, and slots 7 and 8 hold the
     * scroll view and content container found by id through sViewsWithIds. The base class is told
     * of 7 observed fields, one per LiveData registered in executeBindings.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * Starts with every bit set, the same value that invalidateAll and the setters use, so the
     * first executeBindings counts as a full pass and installs the text watcher.
     */
    private var mDirtyFlags = -1L
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView6 = bindings[6] as TextView
    /**
     * One listener instance is reused across rebinds; each executeBindings only swaps the page it
     * holds.
     */
    private val generateClick = GenerateClickListener()

    /**
     * Runs on each edit of the question box and writes its text into questionInput; with no view
     * model bound, the edit is not stored anywhere.
     */
    private val etImportTextAttrChanged = InverseBindingListener {
        mViewModel?.questionInput?.value = TextViewBindingAdapter.getTextString(etImportText)
    }

    init {
        // These views are already held in bindings, so the tags used to find them are cleared.
        for (v in listOf(ResultLoadingTxt, etImportText, mboundView1, mboundView2, mboundView4, mboundView6)) v.tag = null
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = -1L }
        requestRebind()
    }

    /**
     * True from construction, or after any setter or field change, until executeBindings clears
     * the flags.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Only the page and viewModel ids are accepted; any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AiToolFragment?)
            BR.viewModel -> setViewModel(variable as AiToolViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * A new page marks a full rebind, which reattaches the click listener with that page; a null
     * page removes the button's listener on the next pass.
     */
    override fun setPage(page: AiToolFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = -1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * A new view model marks a full rebind, so the seven observers move to its LiveData and every
     * text is read again.
     */
    override fun setViewModel(viewModel: AiToolViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = -1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /** Any observed LiveData that changes rebinds the texts. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration, 0 to 6. A change to
        // answerText (index 6) sets 1 shl 6 = 64, which rewrites the texts but skips the watcher
        // step that needs -1.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reading and clearing happen in one locked step, so a change that arrives during the pass
        // sets a fresh bit instead of being wiped.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags == 0L) return
        val viewModel = mViewModel
        // Each position is both the local field id used for observation and the index read below.
        // With a null view model all seven entries are null, so every observer is dropped and
        // every text is cleared.
        val fields: List<LiveData<*>?> = listOf(
            viewModel?.toolName, viewModel?.toolDescription, viewModel?.questionInput, viewModel?.sampleQuestion,
            viewModel?.generateButtonText, viewModel?.typingDots, viewModel?.answerText
        )
        fields.forEachIndexed { i, liveData -> updateLiveDataRegistration(i, liveData) }
        // Each of these LiveData must hold a String or null, or this cast throws.
        val texts = fields.map { it?.value as String? }
        TextViewBindingAdapter.setText(mboundView1, texts[0])
        TextViewBindingAdapter.setText(mboundView2, texts[1])
        TextViewBindingAdapter.setText(etImportText, texts[2])
        // sampleQuestion appears only as the hint, so it shows only while the box is empty.
        etImportText.hint = texts[3]
        TextViewBindingAdapter.setText(mboundView4, texts[4])
        TextViewBindingAdapter.setText(ResultLoadingTxt, texts[5])
        TextViewBindingAdapter.setText(mboundView6, texts[6])
        // Only a full invalidation equals -1, so the watcher feeding etImportTextAttrChanged is
        // attached on full passes rather than on every LiveData change.
        if (dirtyFlags == -1L) {
            TextViewBindingAdapter.setTextWatcher(etImportText, null, null, null, etImportTextAttrChanged)
        }
        // setValue returns null when no page is set, which clears the button's listener, so
        // onClick runs only while a page is held.
        mboundView4.setOnClickListener(generateClick.setValue(mPage))
    }

    /** The generate button: the home search's checks, then the tool's command with the question. */
    class GenerateClickListener : View.OnClickListener {
        private var value: AiToolFragment? = null

        override fun onClick(arg0: View) {
            // value is non-null here because the listener is attached only after setValue received
            // a page.
            val page = value!!
            val viewModel = page.viewModel
            val text = viewModel.questionInput.value
            // The first failing check shows its toast and stops, in this order: login, an answer
            // already in progress, an empty question, then length. A logged-out user with an empty
            // box therefore sees only the login prompt and the login screen.
            if (!AhzyAccountManager.isLoggedIn(page.requireContext())) {
                ToastUtils.showToast(page, "请您先登陆哦~")
                WeChatLoginActivity.Launcher.launch(page.requireContext())
            } else if (viewModel.isTyping.value == true) {
                ToastUtils.showToast(page, "正在思考中，请稍等哦")
            } else if (text.isNullOrEmpty()) {
                ToastUtils.showToast(page, "请输入您想问的问题哦")
            } else if (text.length > 2000) {
                ToastUtils.showToast(page, "输入的文字太多啦！")
            } else {
                viewModel.refreshGenerateState()
                // UserAccountManager is AhzyAccountManager under its import alias. Any one of the
                // three conditions allows the request. freeCount must hold a value whenever the
                // first condition is false, or the !! throws. Example: a user who is not enabled,
                // with freeCount 0 and the gate returning true, gets the toast and the VIP page.
                if (UserAccountManager.isUserEnabled(page.requireContext()) || viewModel.freeCount.value!! > 0
                    || !AdStatusGate.isAppOnlineAndNotShielded()
                ) {
                    // The answer is reset to four spaces and marked not ready before the dots
                    // animation starts in the view model's scope; that running job is then passed
                    // to sendChatRequest together with the question.
                    viewModel.answerText.value = "    "
                    viewModel.answerReady.value = false
                    val job = viewModel.scope.launch { animateThinkingDots(viewModel) }
                    sendChatRequest(viewModel, text, job)
                    page.hideInput()
                } else {
                    ToastUtils.showToast(page, "免费次数已经用完了哦")
                    Navigator.startFragment(Navigator(page), VipFragment::class.java)
                }
            }
        }

        /**
         * Returns this for a page and null without one, so the caller's setOnClickListener either
         * attaches the listener or removes it.
         */
        fun setValue(value: AiToolFragment?): GenerateClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Places the two views that have ids but no binding expression in slots 7 and 8.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.scrollView, 7)
            put(R.id.content, 8)
        }
    }
}
