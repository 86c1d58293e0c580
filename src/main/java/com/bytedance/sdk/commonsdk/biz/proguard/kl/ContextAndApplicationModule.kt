/*
 * Koin module builder invoked with a Module: it registers a root-scope single whose factory
 * returns the captured context, then adds Application as a secondary type so that one instance is
 * resolved for both Context and Application. The file-level suppression lets it reach Koin's
 * internal BeanDefinition constructor, definitions set and makeOptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bytedance.sdk.commonsdk.biz.proguard.kl

import android.app.Application
import android.content.Context
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.addDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.definition.Kind

class ContextAndApplicationModule(
    private val androidContext: Context
) : (Module) -> Unit {

    override fun invoke(moduleBuilder: Module) {
        moduleBuilder.run {
            // Scope and parameters are ignored, so every resolution yields the context given to
            // the constructor.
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
            // the same single instance is also resolvable as Application
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + Application::class

        }
    }
}
