/*
 * Sets up the prompt category screen. It binds its view model and itself to the layout and pads
 * the content below the status bar. It fills the category list through a shared adapter whose rows
 * report to PromptCategoryItemListener, and on a fresh start it places a PromptCategoryTabFragment
 * in the fragment container.
 */
package com.dalvedor.miaisearch.module.main.category

import android.os.Bundle
import android.util.SparseArray
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.category.PromptCategoryItemListener
import com.bytedance.sdk.commonsdk.biz.proguard.screen.DimensionUtils
import com.dalvedor.miaisearch.BR
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.extra.PromptCategory
import com.dalvedor.miaisearch.databinding.FragmentPromptCategoryBinding
import com.dalvedor.miaisearch.module.base.MYBaseFragment
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromptCategoryFragment : MYBaseFragment<FragmentPromptCategoryBinding, PromptCategoryViewModel>() {
    private val viewModelLazy = viewModel<PromptCategoryViewModel>()
    private val sparseArray = SparseArray<Any>()
    /**
     * Reads the Koin lazy delegate, so the fragment-scoped view model is created on first access.
     */
    override val viewModel: PromptCategoryViewModel get() = viewModelLazy.value

    override fun isShowTopBar(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModelLazy.value
        binding.page = this
        // With the view lifecycle owner, bound LiveData stops updating once the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("0")

        // Top padding equal to the status bar height keeps the content from being drawn under the
        // status bar.
        binding.contentLayout.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)

        // Rows are PromptCategory items bound to each row layout's viewModel variable, and row
        // events go to PromptCategoryItemListener, which is given this fragment.
        binding.categoryRecyclerView.adapter = object : CommonAdapter<PromptCategory>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            itemListener = PromptCategoryItemListener(this)
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_prompt_category
            }
        }
        // The container shows the prompts of the category by sort tab.
        if (savedInstanceState == null) {
            // This runs only on a fresh start, because after recreation the child fragment manager
            // restores the tab fragment itself, and replacing it again would build a second copy.
            childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, PromptCategoryTabFragment()).commit()
        }
    }
}
