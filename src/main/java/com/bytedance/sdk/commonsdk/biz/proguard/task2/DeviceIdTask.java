/*
 * Polls for a device id on the task's Handler until one is found. If DeviceState already holds an
 * id, polling stops. A usable id from the device info is stored in DeviceState and persisted
 * through IdStorage. An empty or "0" id reposts this task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.core.Reporter;
import com.bytedance.sdk.commonsdk.biz.proguard.debug.DebugLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceState;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.IdStorage;

/**
 * did 检查任务
 */
public final class DeviceIdTask extends DelayedTask {

    public DeviceIdTask(Handler handler, long delayMillis) {
        super(handler, delayMillis);
    }

    @Override
    public void run() {
        if (DeviceState.identity().did != null) {
            // did 已获取, 停止检查
            DebugLogger.i("[DeviceIdTask] did is done, stop check.");
            return;
        }
        String did = DeviceState.info().getDeviceId();
        // "0" is treated like an empty id, so polling continues, e.g. a value of "0" reposts the
        // task after delayMillis.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            DeviceState.identity().did = did;
            Reporter reporter = Reporter.getInstance();
            try {
                // A failure here is swallowed, and the id is already set in memory above.
                IdStorage.saveDeviceId(did, reporter.settings, false);
            } catch (Throwable e) {
                // 忽略所有异常
            }
            DebugLogger.i("[DeviceIdTask] did is " + did);
        } else {
            if (delayMillis > 0) {
                handler.postDelayed(this, delayMillis);
            } else {
                handler.post(this);
            }
            DebugLogger.i("[DeviceIdTask] did is null, continue check.");
        }
    }
}
