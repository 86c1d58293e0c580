package com.dalvedor.miaisearch.module.new_home.search

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.bytedance.sdk.commonsdk.biz.proguard.df.TouchListener
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchKeyboardLayoutListener
import com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeAiSearchFragment : MYBaseFragment<
        FragmentHomeAiSearchBinding,
        HomeAiSearchViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        // Bound LiveData stops updating the views once the fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.run {
            setTitle("")
        }

        //初始化提示输入文字
        viewModel.updateGenerateHint()

        binding.root.setOnTouchListener(TouchListener(this, 1))
        // searchKeyWords must already hold a value here, or the !! throws.
        // Sent once per view model, so a re-created view neither re-asks nor spends another use.
        if (viewModel.inputText.value.isNullOrEmpty()) viewModel.sendMessage(viewModel.searchKeyWords.value!!)
        binding.resultTitle.text = viewModel.searchKeyWords.value!!
        //防止键盘遮挡界面
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            SearchKeyboardLayoutListener(
                binding,this
            )
        )
    }

    // view model bound to this fragment's store, created with the fragment arguments as parameters
    override val viewModel: HomeAiSearchViewModel by viewModel { parametersOf(arguments) }
    /**
     * Throws if called before the view exists or after it is gone.
     */
    fun hideKeyboard() {
        //隐藏软键盘
        requireContext().getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
