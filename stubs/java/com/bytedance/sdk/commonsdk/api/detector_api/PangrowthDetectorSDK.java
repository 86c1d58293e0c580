// Stand-in for the Pangrowth detector SDK: reports which payment SDKs are on the class path.
package com.bytedance.sdk.commonsdk.api.detector_api;

import java.util.ArrayList;
import java.util.List;

public final class PangrowthDetectorSDK implements IPangrowthDetectorService {
    private PangrowthDetectorSDK() {
    }

    public static IPangrowthDetectorService newInstance() {
        return new PangrowthDetectorSDK();
    }

    @Override
    public void init(InitConfig config) {
    }

    @Override
    public List<IAPSdkEvent.IAPSdk> detectIAPSdk() {
        List<IAPSdkEvent.IAPSdk> found = new ArrayList<>();
        if (present("com.alipay.sdk.app.OpenAuthTask")) {
            found.add(IAPSdkEvent.IAPSdk.IAP_SDK_ALIPAY);
        }
        if (present("com.tencent.mm.opensdk.openapi.WXAPIFactory")) {
            found.add(IAPSdkEvent.IAPSdk.IAP_SDK_WX);
        }
        return found;
    }

    private static boolean present(String className) {
        try {
            Class.forName(className, false, PangrowthDetectorSDK.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
