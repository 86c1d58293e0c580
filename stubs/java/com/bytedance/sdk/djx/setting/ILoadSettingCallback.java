// Stand-in for the ByteDance DJX SDK's settings-load callback.
package com.bytedance.sdk.djx.setting;

public interface ILoadSettingCallback {
    void loadSettingCfg();
}
