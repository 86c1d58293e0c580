/*
 * A feedback page built in code. The fragment collects text and an optional contact, and its view
 * model posts them to the backend through the injected API, with a toast for each outcome.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/** Sends the user's text to the backend. */
class FeedbackViewModel(app: Application, private val api: AhzyApi) : BaseViewModel(app) {
    /**
     * A blank contact is sent as null, so "   " never reaches the request.
     */
    fun send(content: String, contact: String?) = execute { api.feedback(FeedbackReq(content, contact?.ifBlank { null })) }
}

/** 意见反馈: a text and a contact, sent to the backend. */
class FeedbackFragment : Fragment() {
    /**
     * The view model is built lazily on first use, outside any view model store, so each fragment
     * instance gets its own. The API comes from Koin.
     */
    private val viewModel by lazy { FeedbackViewModel(requireActivity().application, KoinJavaComponent.get(AhzyApi::class.java)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fixed ids let the framework save and restore the typed text when the view is recreated.
        val content = EditText(requireContext()).apply { id = com.dalvedor.miaisearch.R.id.feedbackContent; hint = "请输入您的意见或建议" }
        val contact = EditText(requireContext()).apply { id = com.dalvedor.miaisearch.R.id.feedbackContact; hint = "联系方式（选填）" }
        val submit = Button(requireContext()).apply { text = "提交" }
        submit.setOnClickListener {
            val text = content.text.toString().trim()
            // Only the content is required. It is trimmed first, so input of just spaces counts as
            // empty and stops here with a toast.
            if (text.isEmpty()) return@setOnClickListener ToastUtils.showToast(this, "请输入反馈内容")
            viewModel.send(text, contact.text.toString()).onSuccess {
                ToastUtils.showToast(this, "提交成功")
                activity?.onBackPressed()
            }.onError { ToastUtils.showToast(this, it.message ?: "提交失败") }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(contact)
            addView(submit)
        }
    }
}
