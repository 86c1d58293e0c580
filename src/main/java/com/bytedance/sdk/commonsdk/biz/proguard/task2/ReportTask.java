/*
 * Starts a repeating device-info report. schedule posts reportTask to the shared Worker after 100
 * ms, and reportTask then posts one ReportTask that uses the worker's Handler with a 30-second
 * period. Each run sends the current DeviceState map with default parameters through Reporter,
 * then reposts itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2;

import android.os.Handler;

import com.bytedance.sdk.commonsdk.biz.proguard.core.Reporter;
import com.bytedance.sdk.commonsdk.biz.proguard.core.Worker;
import com.bytedance.sdk.commonsdk.biz.proguard.core.Workers;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceState;
import com.bytedance.sdk.commonsdk.biz.proguard.params.ReportParams;

import java.util.Map;

public final class ReportTask extends DelayedTask {

    public static void schedule() {
        Worker instance = Workers.getInstance();
        instance.postDelayed(reportTask, 100L);
    }

    public static final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this runnable on the worker handler before a report
            // loop is started.
            Workers.getInstance().handler.removeCallbacks(this);
            Worker worker = Workers.getInstance();
            Handler handler = Workers.getInstance().handler;
            worker.post(new ReportTask(handler, 30 * 1000L));
        }
    };

    public ReportTask(Handler handler, long delayMillis) {
        super(handler, delayMillis);
    }

    @Override
    public void run() {
        // If collecting the map fails, null is passed to the report instead.
        Map<String, Object> currentInfo = null;
        try {
            currentInfo = DeviceState.info().toMap();
        } catch (Throwable e) {
            // 忽略所有异常
        }
        try {
            Reporter.getInstance().report(currentInfo, ReportParams.defaultParams());
        } catch (Throwable e) {
            // 忽略所有异常
        }
        // Reports again after delayMillis.
        handler.postDelayed(this, delayMillis);
    }
}
