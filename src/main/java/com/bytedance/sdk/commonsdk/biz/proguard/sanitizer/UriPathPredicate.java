package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Holds a fixed string and checks each Uri with it. It passes when the Uri's
 * authority equals that string, as in IntentSanitizer.Builder. A non-Uri argument throws ClassCastException.
 */
public final class UriPathPredicate implements Predicate {
    public final String authority;

    public UriPathPredicate(String authority) {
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
