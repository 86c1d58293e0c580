package com.bytedance.sdk.commonsdk.biz.proguard.window;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Compatibility shim providing JVM-style access to {@link WindowInfoTracker}'s companion methods.
 */
public final class WindowInfoTrackers {
    /**
     * JVM-style accessor that forwards to {@link WindowInfoTracker.Companion#getOrCreate(Context)}.
     */
    @NotNull
    @JvmStatic
    @JvmName(name = "getOrCreate")
    public static WindowInfoTracker getOrCreate(@NotNull Context context) {
        // Lets Java callers skip writing .Companion. It forwards on every call, so a decorator set
        // later affects the trackers returned after that.
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    /**
     * JVM-style setter that overrides the decorator used by the {@link WindowInfoTracker}.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    public static void overrideDecorator(@NotNull WindowInfoTrackerDecorator decorator) {
        // Restricted to the library group. The decorator stays in place for later getOrCreate
        // calls until reset removes it.
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }

    /**
     * JVM-style reset API that removes any previously set decorators.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
