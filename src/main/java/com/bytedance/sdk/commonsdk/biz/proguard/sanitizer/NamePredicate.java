package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import androidx.core.util.Predicate;

/**
 * Rejects every String, as IntentSanitizer.Builder's default String filter does. Composition uses Predicate's defaults.
 */
public final class NamePredicate implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
