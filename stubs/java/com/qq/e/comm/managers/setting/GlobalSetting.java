// Stand-in for the Tencent GDT ad SDK's global settings; it keeps them and loads no ads.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static final Map<String, Boolean> CONV_OPTIMIZE_INFO = new HashMap<>();

    private GlobalSetting() {
    }

    public static synchronized void setConvOptimizeInfo(Map<String, Boolean> info) {
        CONV_OPTIMIZE_INFO.clear();
        CONV_OPTIMIZE_INFO.putAll(info);
    }
}
