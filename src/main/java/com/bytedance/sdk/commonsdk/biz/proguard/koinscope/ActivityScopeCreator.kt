/*
 * Creates a Koin scope for a ScopeActivity, qualified by its class, with the activity as source
 * and an id built from its Java class name, "@" and its identity hash code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koinscope

import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.getKoin
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.JavaClassNameCache
import org.koin.androidx.scope.ScopeActivity

class ActivityScopeCreator(private val activity: ScopeActivity) : Function0<Any> {
    override fun invoke(): Any {
        return activity.getKoin().createScope(JavaClassNameCache.javaClassName(activity.javaClass.kotlin) + "@" + System.identityHashCode(activity), TypeQualifier(activity.javaClass.kotlin), activity)
    }
}
