// Stand-in for the AppLog SDK's id storage: the device id goes into the reporter's settings.
package com.bytedance.sdk.commonsdk.biz.proguard.storage;

import java.util.Map;

public final class IdStorage {
    public static void saveDeviceId(String did, Map<String, String> settings, boolean overwrite) {
        if (overwrite || !settings.containsKey("device_id")) {
            settings.put("device_id", did);
        }
    }
}
