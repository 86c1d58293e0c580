// Stand-in for the chat SDK's callback holder; its Factory reads a reply's result code.
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.util.Pair;

public final class CallbackHolder {
    private CallbackHolder() {
    }

    public interface Factory {
        /** The reply's (code, message), or null when it carries no error. */
        Pair<?, ?> getCode(Object response);
    }
}
