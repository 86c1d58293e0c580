package com.bytedance.sdk.commonsdk.biz.proguard.scope

import com.bytedance.sdk.commonsdk.biz.proguard.di.KoinScopeResolver

import org.koin.android.scope.ScopeActivity
import org.koin.android.scope.ScopeFragment

class FragmentScopeFactory(
    private val fragment: ScopeFragment
) : Function0<Any> {
    override fun invoke(): Any {
        val scope = KoinScopeResolver.resolveScope(fragment, fragment)
        // When the host is not a ScopeActivity, or is null once detached, the scope is returned
        // without links.
        val scopeActivity = fragment.activity as? ScopeActivity
        // Link the fragment scope to its hosting activity's scope
        scopeActivity?.let {
            val scopes = arrayOf(it.scope)
            // Linking onto a root scope is rejected, and the exception reaches the caller.
            if (scope.definition.isRoot) {
                throw IllegalStateException("Can't add scope link to a root scope")
            }
            scope.linkedScopes.addAll(scopes)
        }
        return scope
    }
}
