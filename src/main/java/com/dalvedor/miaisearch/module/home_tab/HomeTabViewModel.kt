package com.dalvedor.miaisearch.module.home_tab

import android.app.Application
import com.dalvedor.miaisearch.module.base.MYBaseViewModel

/** 主页 ViewModel：暂无业务逻辑，供 [HomeTabActivity] 使用 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
