package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Pairs a Class with an inner predicate. The tested object is passed on uncast, so any type is
 * accepted here, and all checking happens in IntentSanitizer.Builder.e.
 */
public final class ExtraTypePredicate implements Predicate {
    public final Predicate inner;
    public final Class type;

    public ExtraTypePredicate(Class cls, Predicate predicate) {
        this.type = cls;
        this.inner = predicate;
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
        return IntentSanitizer.Builder.e(this.type, this.inner, obj);
    }
}
