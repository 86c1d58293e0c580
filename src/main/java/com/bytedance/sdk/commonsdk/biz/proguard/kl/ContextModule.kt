package com.bytedance.sdk.commonsdk.biz.proguard.kl

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.bm.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.em.DefinitionRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.em.ModuleBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.fm.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.im.Scope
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
        }
    }
}
