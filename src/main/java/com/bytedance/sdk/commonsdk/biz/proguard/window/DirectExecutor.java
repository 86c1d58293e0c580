package com.bytedance.sdk.commonsdk.biz.proguard.window;

import java.util.concurrent.Executor;

/** Executor that runs each command on the calling thread. */
public final class DirectExecutor implements Executor {
    public DirectExecutor() {}

    /**
     * Runs synchronously, so any exception from the command reaches the caller of execute.
     */
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
