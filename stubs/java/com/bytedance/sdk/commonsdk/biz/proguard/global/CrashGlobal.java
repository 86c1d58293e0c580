// Stand-in for the ByteDance crash SDK's globals: the app context, its common parameters and the device id source.
package com.bytedance.sdk.commonsdk.biz.proguard.global;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceState;
import com.bytedance.sdk.commonsdk.biz.proguard.params.CommonParams;

public final class CrashGlobal {
    public static Context context;
    public static CommonParams commonParams;

    public interface IdProvider {
        String getId();
    }

    public static IdProvider getIdProvider() {
        return () -> DeviceState.info().getDeviceId();
    }
}
