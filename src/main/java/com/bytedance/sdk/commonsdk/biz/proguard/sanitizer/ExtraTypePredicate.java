package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import androidx.core.util.Predicate;

/**
 * Pairs a Class with an inner predicate. The tested object is passed on uncast, so any type is
 * accepted here, and it passes only an instance of the class that the inner predicate accepts.
 */
public final class ExtraTypePredicate implements Predicate {
    public final Predicate inner;
    public final Class type;

    public ExtraTypePredicate(Class type, Predicate inner) {
        this.type = type;
        this.inner = inner;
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
        return this.type.isInstance(obj) && this.inner.test(this.type.cast(obj));
    }
}
