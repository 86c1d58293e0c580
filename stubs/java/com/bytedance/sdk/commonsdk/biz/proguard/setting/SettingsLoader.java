// Stand-in for the DJX SDK's remote settings loader: there are no DJX settings to fetch.
package com.bytedance.sdk.commonsdk.biz.proguard.setting;

public final class SettingsLoader {
    public static void load() {
    }
}
