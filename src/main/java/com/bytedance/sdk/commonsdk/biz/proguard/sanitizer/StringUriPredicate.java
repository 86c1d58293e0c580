package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Tests Uri values against a fixed string. A non-Uri argument throws ClassCastException.
 * Composition passes this as the first operand to PredicateDefaults.
 */
public final class StringUriPredicate implements Predicate {
    public final String scheme;

    public StringUriPredicate(String str) {
        this.scheme = str;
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
        return IntentSanitizer.Builder.g(this.scheme, (Uri) obj);
    }
}
