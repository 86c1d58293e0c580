/*
 * Passes a Uri only when its authority is exactly the stored string, compared case-sensitively
 * with String.equals.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Tests Uri values against a fixed string. A non-Uri argument throws ClassCastException.
 * Composition uses Predicate's defaults.
 */
public final class StringUriPredicate implements Predicate {
    /**
     * Must be non-null. A Uri with no authority returns null from getAuthority and so fails.
     */
    public final String authority;

    public StringUriPredicate(String authority) {
        this.authority = authority;
    }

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
        return this.authority.equals(((Uri) obj).getAuthority());
    }
}
