package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator

/** Configurator of the AI search client: the maker's headers, timeouts and envelope rule. */
class AppRetrofitConfig : BaseOkHttpConfigurator()
