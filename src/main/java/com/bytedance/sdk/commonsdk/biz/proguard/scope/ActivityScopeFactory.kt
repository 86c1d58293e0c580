package com.bytedance.sdk.commonsdk.biz.proguard.scope

import com.bytedance.sdk.commonsdk.biz.proguard.di.KoinScopeResolver

import org.koin.android.scope.ScopeActivity

class ActivityScopeFactory(
    private val activity: ScopeActivity
) : Function0<Any> {
    /**
     * Passes the activity as both arguments to the resolver.
     */
    override fun invoke(): Any {
        return KoinScopeResolver.resolveScope(activity, activity)
    }
}
