// Stand-in for the AppLog SDK's device state: the id is the system's ANDROID_ID once a context is set.
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public final class DeviceState {
    public static Context context;
    private static final Identity IDENTITY = new Identity();
    private static final Info INFO = new Info();

    public static Identity identity() {
        return IDENTITY;
    }

    public static Info info() {
        return INFO;
    }

    public static final class Identity {
        public volatile String did;
    }

    public static final class Info {
        public String getDeviceId() {
            return context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("device_id", getDeviceId());
            return map;
        }
    }
}
