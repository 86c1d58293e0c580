package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Holds a fixed string and checks each Uri with it. The result comes entirely from
 * IntentSanitizer.Builder.d. A non-Uri argument throws ClassCastException.
 */
public final class UriPathPredicate implements Predicate {
    public final String path;

    public UriPathPredicate(String str) {
        this.path = str;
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
        return IntentSanitizer.Builder.d(this.path, (Uri) obj);
    }
}
