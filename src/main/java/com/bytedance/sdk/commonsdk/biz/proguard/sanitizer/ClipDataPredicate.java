/*
 * Holds no state, and test reads nothing from its argument, so any object, null included, is
 * rejected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * Rejects every ClipData, as IntentSanitizer.Builder's default ClipData filter does. Composition uses Predicate's defaults.
 */
public final class ClipDataPredicate implements Predicate {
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

    /**
     * Since this is false, and() never evaluates the other predicate, and negate() accepts
     * everything.
     */
    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
