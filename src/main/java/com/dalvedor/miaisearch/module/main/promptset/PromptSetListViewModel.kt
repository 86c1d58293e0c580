/*
 * Supplies PromptSet items. loadData returns an empty list, and isLoadOnce reports true.
 */
package com.dalvedor.miaisearch.module.main.promptset

import android.app.Application

import com.dalvedor.miaisearch.data.bean.PromptSet
import com.dalvedor.miaisearch.module.base.MYBaseListViewModel

class PromptSetListViewModel(
    app: Application,
) : MYBaseListViewModel<PromptSet>(app) {

    override suspend fun loadData(): List<PromptSet> {
        return emptyList()
    }

    override fun isLoadOnce(): Boolean {
        return true
    }
}
