/*
 * A Koin factory that keeps no instance: every get calls create anew, so isCreated is always
 * false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cm

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.instance.InstanceFactory
import org.koin.core.Koin

/**
 * Instance factory that creates a new instance on every [get]
 */
class FactoryInstanceFactory<T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
) : InstanceFactory<T>(koin, beanDefinition) {

    override fun drop() {
        // With nothing held, onClose gets null instead of an instance to release.
        beanDefinition.callbacks.onClose?.invoke(null)
    }

    override fun isCreated(): Boolean = false

    override fun get(context: InstanceContext): T {
        return create(context)
    }
}
