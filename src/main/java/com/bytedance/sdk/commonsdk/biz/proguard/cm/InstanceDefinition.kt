package com.bytedance.sdk.commonsdk.biz.proguard.cm

import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.Koin

class InstanceDefinition(koin: Koin,
                         val scope: Scope,
                         val parametersProvider: (() -> ParametersHolder)?
) {
    /**
     * The provider runs once, at construction. Without a provider, the parameters are
     * empty.
     */
    val parameters: ParametersHolder = parametersProvider?.invoke() ?: ParametersHolder()
}
