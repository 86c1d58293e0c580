package com.bytedance.sdk.commonsdk.biz.proguard.scope

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.newScope

class ActivityScopeFactory(
    private val activity: ScopeActivity
) : Function0<Any> {
    /**
     * Creates the activity's scope with the activity as its source.
     */
    override fun invoke(): Any {
        return activity.newScope(activity)
    }
}
