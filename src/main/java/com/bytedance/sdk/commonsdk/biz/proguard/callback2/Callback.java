package com.bytedance.sdk.commonsdk.biz.proguard.callback2;

/**
 * Callback for an operation that has been completed.
 */
public interface Callback {
    /**
     * Invokes method after the operation is completed.
     */
    void onComplete();
}
