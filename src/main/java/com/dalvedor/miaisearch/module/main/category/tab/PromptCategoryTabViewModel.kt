package com.dalvedor.miaisearch.module.main.category.tab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

/**
 * The selected tab's name, bound by the tab rows.
 */
class PromptCategoryTabViewModel(app: Application) : MYBaseViewModel(app) {
    val select = MutableLiveData("全部")
}
