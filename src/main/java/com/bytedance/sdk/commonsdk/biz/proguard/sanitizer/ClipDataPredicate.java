package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Passes each ClipData to IntentSanitizer.Builder.q. A non-ClipData argument throws
 * ClassCastException. Composition delegates to PredicateDefaults.
 */
public final class ClipDataPredicate implements Predicate {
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
        return IntentSanitizer.Builder.q((ClipData) obj);
    }
}
