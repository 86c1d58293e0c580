/*
 * Keeps one instance: get builds it under a lock on first use, and drop runs the close callback
 * and clears it so the next get builds it again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cm

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.instance.InstanceFactory
import org.koin.core.Koin

/**
 * Instance factory that creates its instance once and reuses it until released
 */
class SingleInstanceFactory<T>(
    koin: Koin,
    beanDefinition: BeanDefinition<T>
): InstanceFactory<T>(koin, beanDefinition) {

    var instance: T? = null

    override fun create(context: InstanceContext): T {
        // Returns the held instance when one exists, so only a cleared factory builds a new one.
        return instance ?: super.create(context)
    }

    override fun drop() {
        // The callback receives the current instance, null if none was made.
        beanDefinition.callbacks.onClose?.invoke(instance)
        instance = null
    }

    override fun isCreated(): Boolean = instance != null

    override fun get(context: InstanceContext): T {
        synchronized(this) {
            if (instance == null) {
                instance = create(context)
            }
        }
        // The read happens outside the lock.
        return instance ?: error("Single instance created couldn't return value")
    }
}
