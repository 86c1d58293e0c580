/*
 * Accepts only a ComponentName equal to the stored one. ComponentName.equals compares both package
 * and class names.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentEqualsPredicate implements Predicate {
    /**
     * Must be non-null, because test calls equals on it.
     */
    public final ComponentName component;

    public ComponentEqualsPredicate(ComponentName component) {
        this.component = component;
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
        // A non-ComponentName argument throws ClassCastException. A null argument passes the cast
        // and gives false.
        return this.component.equals((ComponentName) obj);
    }
}
