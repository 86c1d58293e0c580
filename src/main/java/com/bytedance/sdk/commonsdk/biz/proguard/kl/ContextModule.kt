@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bytedance.sdk.commonsdk.biz.proguard.kl

import android.content.Context
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.addDefinition
import org.koin.core.module.Module as ModuleBuilder
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.definition.Kind

/**
 * Same as ContextAndApplicationModule, but only the Context type is bound here.
 */
class ContextModule(
    private val androidContext: Context,
) : (ModuleBuilder) -> Unit {

    override fun invoke(moduleBuilder: ModuleBuilder) {
        moduleBuilder.run {
            // The scope and parameters are ignored, so every resolution yields the same
            // constructor context.
            val definition: Scope.(ParametersHolder) -> Context = { androidContext }
            val beanDefinition =
                BeanDefinition(
                    rootScope,
                    Context::class,
                    null,
                    definition,
                    Kind.Single,
                    emptyList(),
                    makeOptions(
                        false
                    )
                )
            definitions.addDefinition(beanDefinition)
        }
    }
}
