// Stand-in for the OAID library's system property reader (android.os.SystemProperties, through reflection).
package com.bytedance.sdk.commonsdk.biz.proguard.system;

public final class SystemPropertyUtil {
    public static String get(String key, String defaultValue) {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
