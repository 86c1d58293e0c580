// Stand-in for the GroMore (msdk) ad SDK's log-tag helper.
package com.bytedance.msdk.dq.s;

public final class s {
    private s() {
    }

    public static String dq(String text) {
        return String.valueOf(text);
    }
}
