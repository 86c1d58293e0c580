package com.bytedance.sdk.commonsdk.biz.proguard.koinscope

import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.getKoin
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.JavaClassNameCache
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment

class FragmentScopeCreator(private val fragment: ScopeFragment) : Function0<Any> {
    override fun invoke(): Any {
        // The id uses the same class@identityHash pattern as activity scopes. A fragment not
        // hosted by a ScopeActivity keeps an unlinked scope.
        return fragment.getKoin().createScope(JavaClassNameCache.javaClassName(fragment.javaClass.kotlin) + "@" + System.identityHashCode(fragment), TypeQualifier(fragment.javaClass.kotlin), fragment).also {
            (fragment.activity as? ScopeActivity)?.let { scopeActivity ->
                // Link the fragment scope to its hosting activity's scope
                val scopes = arrayOf(scopeActivity.scope)
                // Root scopes cannot take links, so this throws before anything is added.
                // linkTo refuses a root scope with "Can't add scope link to a root scope"
                it.linkTo(*scopes)
            }
        }
    }
}
