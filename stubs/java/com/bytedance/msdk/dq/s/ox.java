// Stand-in for the GroMore (msdk) ad SDK's logger.
package com.bytedance.msdk.dq.s;

import android.util.Log;

public final class ox {
    private ox() {
    }

    public static void dq(String tag, String message) {
        Log.d(tag, message);
    }

    public static void p(String tag, String message) {
        Log.i(tag, message);
    }
}
