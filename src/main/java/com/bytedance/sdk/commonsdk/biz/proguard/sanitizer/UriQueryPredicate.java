/*
 * Has no fields and ignores what it is given, so one shared instance rejects any argument alike,
 * even null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Rejects every Uri, as IntentSanitizer.Builder's default Uri filter does.
 * Composition uses Predicate's defaults.
 */
public final class UriQueryPredicate implements Predicate {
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
     * Because this never passes, and() skips the other predicate entirely, and negate() accepts
     * all inputs.
     */
    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
