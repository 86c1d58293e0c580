package com.dalvedor.miaisearch.module.main.category.tab

import com.dalvedor.miaisearch.module.base.MYBaseViewModel

/**
 * Takes no parameters, and the base view model receives null.
 */
class PromptCategoryTabViewModel protected constructor() : MYBaseViewModel(null)
