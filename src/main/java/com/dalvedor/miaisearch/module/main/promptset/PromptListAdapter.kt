package com.dalvedor.miaisearch.module.main.promptset

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.extra.Prompt

/**
 * Each item is inflated from the item_prompt layout.
 */
class PromptListAdapter : CommonAdapter<Prompt>() {
    override fun getLayoutId(): Int {
        return R.layout.item_prompt
    }
}
