/*
 * Base for Runnables whose subclasses repost themselves on the stored Handler after delayMillis.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {
    public final Handler handler;
    public final long delayMillis;

    public DelayedTask(Handler handler, long delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
    }
}
