package com.dalvedor.miaisearch.module.main.use

import android.app.Application
import android.os.Bundle

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

/**
 * View model for the prompt-use screen, built from the application, an AiSearchApi and the
 * fragment's argument Bundle.
 */
class PromptUseViewModel(
    app: Application,

    private val mainApi: AiSearchApi,

    bundle: Bundle
) : MYBaseViewModel(app)
