package com.bytedance.sdk.commonsdk.biz.proguard.koinscope

import com.bytedance.sdk.commonsdk.biz.proguard.gm.TypeCacheKey
import com.bytedance.sdk.commonsdk.biz.proguard.koinext.getKoin
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.JavaClassNameCache
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment

class FragmentScopeCreator(private val fragment: ScopeFragment) : Function0<Any> {
    override fun invoke(): Any {
        // The id uses the same class@identityHash pattern as activity scopes. A fragment not
        // hosted by a ScopeActivity keeps an unlinked scope.
        return getKoin(fragment).createScope(JavaClassNameCache.getFullName(fragment.javaClass.kotlin) + "@" + System.identityHashCode(fragment), TypeCacheKey(fragment.javaClass.kotlin), fragment).also {
            (fragment.activity as? ScopeActivity)?.let { scopeActivity ->
                // Link the fragment scope to its hosting activity's scope
                val scopes = arrayOf(scopeActivity.e())
                // Root scopes cannot take links, so this throws before anything is added.
                if (it.scopeDefinition.isRoot) {
                    throw IllegalStateException("Can't add scope link to a root scope")
                }
                it.linkedScopes.addAll(scopes)
            }
        }
    }
}
