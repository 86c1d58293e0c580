package com.bytedance.sdk.commonsdk.biz.proguard.cm

import com.bytedance.sdk.commonsdk.biz.proguard.bm.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.xl.Koin

/**
 * Instance factory that creates a new instance on every [get]
 */
class SingleInstanceFactory<T>(
    koin: Koin,
    beanDefinition: BeanDefinition
) : InstanceFactory<T>(koin, beanDefinition) {

    /**
     * onClose receives null because this factory never keeps an instance.
     */
    override fun release() {
        beanDefinition.callbacks.onClose?.invoke(null)
    }

    /**
     * Builds a new instance on every call and caches nothing.
     */
    override fun get(context: InstanceDefinition): T {
        return create(context)
    }
}
