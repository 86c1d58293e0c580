package com.bytedance.sdk.commonsdk.biz.proguard.cm

import com.bytedance.sdk.commonsdk.biz.proguard.fm.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.im.Scope
import com.bytedance.sdk.commonsdk.biz.proguard.xl.Koin

class InstanceDefinition(koin: Koin,
                         val scope: Scope,
                         val parametersProvider: (() -> ParametersHolder)?
) {
    /**
     * The provider runs once, at construction. Without a provider, the parameters are
     * ParametersHolder(0).
     */
    val parameters: ParametersHolder = parametersProvider?.invoke() ?: ParametersHolder(0)
}
