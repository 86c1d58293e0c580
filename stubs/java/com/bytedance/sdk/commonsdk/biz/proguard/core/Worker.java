// Stand-in for the AppLog SDK's background worker: a handler on its own thread.
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.os.Handler;
import android.os.HandlerThread;

public final class Worker {
    public final Handler handler;

    Worker(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
