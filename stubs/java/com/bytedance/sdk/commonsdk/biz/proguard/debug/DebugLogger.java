// Stand-in for the AppLog SDK's debug log, written to logcat.
package com.bytedance.sdk.commonsdk.biz.proguard.debug;

import android.util.Log;

public final class DebugLogger {
    public static void i(String msg) {
        Log.i("AppLog", msg);
    }
}
