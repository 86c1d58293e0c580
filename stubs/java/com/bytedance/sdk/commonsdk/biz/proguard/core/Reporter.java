// Stand-in for the AppLog SDK's reporter: keeps its settings and logs each report, as no AppLog server is reached.
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import com.bytedance.sdk.commonsdk.biz.proguard.debug.DebugLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.params.ReportParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Reporter {
    private static final Reporter INSTANCE = new Reporter();
    public final Map<String, String> settings = new ConcurrentHashMap<>();

    public static Reporter getInstance() {
        return INSTANCE;
    }

    public void report(Map<String, Object> info, ReportParams params) {
        DebugLogger.i("[Reporter] " + info);
    }
}
