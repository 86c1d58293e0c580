package com.bytedance.sdk.commonsdk.biz.proguard.category

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.CollectionSupplier
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabFragment

class PromptCategoryTabItemListener(private val fragment: PromptCategoryTabFragment) :
    CollectionSupplier<String> {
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
