package com.bytedance.sdk.commonsdk.biz.proguard.window;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Compatibility shim providing JVM-style access to {@link WindowMetricsCalculator}'s companion
 * methods.
 */
public final class WindowMetricsCalculators {
    /**
     * JVM-style accessor that forwards to {@link WindowMetricsCalculator.Companion#getOrCreate()}.
     */
    @NotNull
    @JvmStatic
    public static WindowMetricsCalculator getOrCreate() {
        // Forwards on every call, so a decorator set through overrideDecorator shapes the
        // calculator returned here.
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    /**
     * JVM-style setter that overrides the decorator used by the {@link WindowMetricsCalculator}.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalWindowApi
    @JvmStatic
    public static void overrideDecorator(@NotNull WindowMetricsCalculatorDecorator decorator) {
        // Test-only and experimental. Pair it with reset in teardown so the override does not
        // carry into later tests.
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    /**
     * JVM-style reset API that removes any previously set decorators.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalWindowApi
    @JvmStatic
    public static void reset() {
        WindowMetricsCalculator.Companion.reset();
    }
}
