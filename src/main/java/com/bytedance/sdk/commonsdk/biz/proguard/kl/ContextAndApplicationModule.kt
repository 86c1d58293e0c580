package com.bytedance.sdk.commonsdk.biz.proguard.kl

import android.app.Application
import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.bm.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.em.DefinitionRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.em.ModuleBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.fm.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.im.Scope
import org.koin.core.definition.Kind

/**
 * Binds the given context as a single root-scope definition that resolves both as Context and as
 * Application.
 */
class ContextAndApplicationModule(
    private val androidContext: Context
) : (ModuleBuilder) -> Unit {

    override fun invoke(moduleBuilder: ModuleBuilder) {
        moduleBuilder.run {
            // The scope and parameters are ignored. The constructor's context is returned, so
            // nothing is created and the single is exactly the object passed in.
            val definition: Scope.(ParametersHolder) -> Context = { androidContext }
            val builder =
                BeanDefinition(
                    rootKey,
                    Context::class,
                    definition,
                    Kind.Single,
                    emptyList(),
                    makeOptions(
                        false
                    )
                )

            DefinitionRegistry.register(definitions, builder)
            // the same single instance is also resolvable as Application
            builder.secondaryTypes = builder.secondaryTypes + Application::class

        }
    }
}
