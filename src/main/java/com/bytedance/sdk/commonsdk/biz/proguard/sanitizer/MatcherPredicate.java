/*
 * The matchValue type must fit matchCode: a String for code 0 and a UriMatcher otherwise. A
 * mismatch only shows up as a ClassCastException when test runs, not at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {
    public final int matchCode;
    public final Object matchValue;

    public MatcherPredicate(Object matchValue, int matchCode) {
        this.matchCode = matchCode;
        this.matchValue = matchValue;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        // Both branches give Predicate's default negation, the opposite of test.
        switch (this.matchCode) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // 0 compares strings, anything else matches the Uri against a UriMatcher
        switch (this.matchCode) {
            case 0:
                // A null argument gives false, because String.equals(null) is false.
                return ((String) this.matchValue).equals((String) obj);
            default:
                return ((UriMatcher) this.matchValue).match((Uri) obj) != UriMatcher.NO_MATCH;
        }
    }
}
