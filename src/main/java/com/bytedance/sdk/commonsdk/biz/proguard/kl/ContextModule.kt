/*
 * Koin module builder that, when invoked with a Module, adds one root-scope single definition for
 * Context returning the captured context, built directly through Koin internals that the
 * file-level suppression makes reachable; unlike ContextAndApplicationModule it adds no
 * Application secondary type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bytedance.sdk.commonsdk.biz.proguard.kl

import android.content.Context
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.addDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.definition.Kind

class ContextModule(
    private val androidContext: Context,
) : (Module) -> Unit {

    override fun invoke(moduleBuilder: Module) {
        moduleBuilder.run {
            // The lambda ignores its scope and parameters, so the same context comes back on each
            // resolution.
            val definition: Scope.(DefinitionParameters) -> Context = { androidContext }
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
