package com.bytedance.sdk.commonsdk.biz.proguard.category

import android.view.View
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter

class PromptCategoryTabItemListener(private val fragment: PromptCategoryTabFragment) :
    CommonAdapter.OnItemBindListener<String> {
    override fun onBindItem(itemView: View, view: View, tab: String, position: Int) {
        // Reading the lazy value builds the view model if it does not exist yet.
        val viewModel = fragment.viewModelLazy.value
        // A tapped tab becomes the selected one and shows its page.
        itemView.setOnClickListener {
            viewModel.select.value = tab
            fragment.binding.viewPager.currentItem = position
        }
    }
}
