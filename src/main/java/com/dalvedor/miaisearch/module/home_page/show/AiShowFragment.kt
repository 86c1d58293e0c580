/*
 * Runs the AI answer screen by binding AiShowViewModel, built by Koin from the fragment arguments,
 * into the layout and copying the input field into contentText. On creation it either shows a
 * toast or starts a run. A run sets idle to false, starts a dot animation on the view model's
 * scope and hands that job, with the view model, to launchChat. Because idle lives in the view
 * model, creating the screen again while it is false only shows the wait toast.
 */
package com.dalvedor.miaisearch.module.home_page.show

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.launchChat
import com.bytedance.sdk.commonsdk.biz.proguard.toast.showToast
import com.dalvedor.miaisearch.databinding.FragmentAiShowBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AiShowFragment : MYBaseFragment<FragmentAiShowBinding, AiShowViewModel>() {
    override val viewModel: AiShowViewModel by viewModel { parametersOf(arguments) }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("搜索内容")
        mViewBinding.etImportText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including the setText call below, writes the field's text into
                // contentText.
                viewModel.contentText.value = mViewBinding.etImportText.text.toString()
            }
        })

        // Web URLs in the answer view become links, and LinkMovementMethod makes taps on them
        // open.
        mViewBinding.contenttest.autoLinkMask = Linkify.WEB_URLS
        mViewBinding.contenttest.movementMethod = LinkMovementMethod.getInstance()

        // 初始化内容
        mViewBinding.etImportText.setText(viewModel.contentText.value)
        if(viewModel.contentText.value == "") {
            showToast("宝~你忘了填写内容啦!")
        } else  {
            // idle is false while a run is in progress, which shows the wait hint.
            if (viewModel.idle.value == false) {
                showToast("宝~你别急,还没生成完毕呢!")
            } else {
                viewModel.idle.value = false
                // animated placeholder while generating
                val job = viewModel.scope.launch(Dispatchers.Main) {
                    var dots = 0
                    while (isActive) {
                        // dots goes 1, 2, 3, 1…, so loadingText shows ".", "..", "..." in turn.
                        // The loop ends only when this job or its scope is cancelled.
                        dots = dots % 3 + 1
                        viewModel.loadingText.value = ".".repeat(dots)
                        delay(500)
                    }
                }
                // Asks the chat SDK; its answer stops the dot animation and marks the model idle again.
                viewModel.scope.launch {
                    launchChat(viewModel, job)
                }
            }
        }
    }

    /** Back to the saved words. */
    fun close() = navigateBack()
}
