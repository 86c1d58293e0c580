package com.dalvedor.miaisearch.module.test

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

/** View model of the test screen (fragment_test): the hot-search API and the page's arguments. */
class TestViewModel(app: Application, val hotSearchApi: HotSearchApi, val bundle: Bundle) : MYBaseViewModel(app)
