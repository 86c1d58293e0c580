package com.dalvedor.miaisearch.module.new_home.search

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.bytedance.sdk.commonsdk.biz.proguard.df.TouchListener
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchKeyboardLayoutListener
import com.bytedance.sdk.commonsdk.biz.proguard.ol.b
import com.dalvedor.miaisearch.databinding.FragmentHomeAiSearchBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment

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
        // searchKeyWords must already hold a value here, or the !! throws; the query is sent again
        // every time this callback runs, including after re-creation.
        viewModel.sendMessage(viewModel.searchKeyWords.value!!)
        binding.resultTitle.text = viewModel.searchKeyWords.value!!
        //防止键盘遮挡界面
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            SearchKeyboardLayoutListener(
                binding,this
            )
        )
    }

    // view model bound to this fragment's store, created with the fragment arguments as parameters
    override val viewModel: HomeAiSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access (the binding assignment above) and assumes all access comes from
        // one thread, since lazy does no locking here.
        b.a(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.ml.a_2(viewModelStore) },
            HomeAiSearchViewModel::class,
            { com.bytedance.sdk.commonsdk.biz.proguard.fm.b.a(arguments) }
        )
    }
    /**
     * Throws if called before the view exists or after it is gone.
     */
    fun hideKeyboard() {
        //隐藏软键盘
        requireContext().getSystemService(InputMethodManager::class.java)
            .hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
