// Stand-in for the AppLog SDK's shared worker.
package com.bytedance.sdk.commonsdk.biz.proguard.core;

public final class Workers {
    private static Worker instance;

    public static synchronized Worker getInstance() {
        if (instance == null) {
            instance = new Worker("applog-worker");
        }
        return instance;
    }
}
