/*
 * Row clicks change which category is selected in the fragment's category list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.category

import android.view.View
import com.dalvedor.miaisearch.data.bean.extra.PromptCategory
import com.dalvedor.miaisearch.module.main.category.PromptCategoryFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** A tapped category becomes the only selected one. */
class PromptCategoryItemListener(private val fragment: PromptCategoryFragment) : CommonAdapter.OnItemBindListener<PromptCategory> {
    override fun onBindItem(itemView: View, view: View, category: PromptCategory, position: Int) {
        // Each bind replaces this listener, so a click uses the category bound to the row most
        // recently. Every list item equal to it is selected and all the others are cleared.
        itemView.setOnClickListener {
            (fragment.binding.categoryRecyclerView.adapter as CommonAdapter<*>).currentList
                .forEach { (it as PromptCategory).select.set(it == category) }
        }
    }
}
