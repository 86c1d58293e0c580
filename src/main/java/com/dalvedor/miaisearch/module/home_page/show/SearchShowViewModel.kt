/*
 * Exposes a saved entry's title and content from the bundle, plus two fixed hint labels for the
 * layout.
 */
package com.dalvedor.miaisearch.module.home_page.show

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

class SearchShowViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Read once at construction, and null when the key is absent.
     */
    val title: String? = bundle.getString("title")

    val contentHint = MutableLiveData<String>("历史记录内容")
    val content: String? = bundle.getString("content")

    val resultHint = MutableLiveData<String>("展示历史结果")

}
