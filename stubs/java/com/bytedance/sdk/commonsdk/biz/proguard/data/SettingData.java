// Stand-in for the DJX SDK's stored settings; status stays 0 (off) with no DJX server.
package com.bytedance.sdk.commonsdk.biz.proguard.data;

public final class SettingData {
    private static final SettingData INSTANCE = new SettingData();
    public int status;

    public static SettingData getInstance() {
        return INSTANCE;
    }
}
