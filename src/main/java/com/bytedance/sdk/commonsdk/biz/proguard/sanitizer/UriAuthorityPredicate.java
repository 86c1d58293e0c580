package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Holds a fixed string and checks each Uri with it. The result comes entirely from
 * IntentSanitizer.Builder.n. A non-Uri argument throws ClassCastException.
 */
public final class UriAuthorityPredicate implements Predicate {
    public final String authority;

    public UriAuthorityPredicate(String str) {
        this.authority = str;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        return com.bytedance.sdk.commonsdk.biz.proguard.predicate.PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return com.bytedance.sdk.commonsdk.biz.proguard.predicate.PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        return com.bytedance.sdk.commonsdk.biz.proguard.predicate.PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.n(this.authority, (Uri) obj);
    }
}
