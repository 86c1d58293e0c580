/*
 * Creates a Koin scope for a fragment. When the hosting activity is a ScopeActivity, the new scope
 * is linked to the activity's scope so lookups can fall back to its definitions. A fragment whose
 * host is not a ScopeActivity, or has no host yet, gets an unlinked scope.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.scope

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.newScope

class FragmentScopeFactory(
    private val fragment: ScopeFragment
) : Function0<Any> {
    override fun invoke(): Any {
        val scope = fragment.newScope(fragment)
        val scopeActivity = fragment.activity as? ScopeActivity
        // Link the fragment scope to its hosting activity's scope
        scopeActivity?.let {
            val scopes = arrayOf(it.scope)
            scope.linkTo(*scopes)
        }
        return scope
    }
}
