// Stand-in for the Pangrowth detector SDK's event of the payment SDKs found.
package com.bytedance.sdk.commonsdk.api.detector_api;

import java.util.Map;

public class IAPSdkEvent {
    public enum IAPSdk { IAP_SDK_ALIPAY, IAP_SDK_WX }

    public final int code;
    public final Map<String, ?> extra;

    public IAPSdkEvent(int code, Map<String, ?> extra) {
        this.code = code;
        this.extra = extra;
    }
}
