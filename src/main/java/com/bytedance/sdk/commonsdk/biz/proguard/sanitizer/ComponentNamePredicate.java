package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import android.content.ComponentName;

import androidx.core.util.Predicate;

/**
 * Holds a fixed string and checks each ComponentName with it. It passes when the package
 * name equals that string, as in IntentSanitizer.Builder. A non-ComponentName argument throws ClassCastException. Composition uses
 * Predicate's defaults.
 */
public final class ComponentNamePredicate implements Predicate {
    public final String packageName;

    public ComponentNamePredicate(String packageName) {
        this.packageName = packageName;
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
        return this.packageName.equals(((ComponentName) obj).getPackageName());
    }
}
