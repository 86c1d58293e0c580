package com.bytedance.sdk.commonsdk.biz.proguard.cm

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.Koin

class InstanceDefinition(koin: Koin,
                         val scope: Scope,
                         val parametersProvider: (() -> DefinitionParameters)?
) {
    /**
     * The provider runs once, at construction. Without a provider, the parameters are
     * empty.
     */
    val parameters: DefinitionParameters = parametersProvider?.invoke() ?: DefinitionParameters()
}
