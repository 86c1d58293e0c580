// Stand-in for the Pangrowth detector SDK: its payment SDK probe hands on to the app's IapSdkDetector.
package com.bytedance.sdk.commonsdk.api.detector_api;

import com.bytedance.sdk.commonsdk.biz.proguard.iapdetect.IapSdkDetector;

import java.util.List;

public final class PangrowthDetectorSDK {
    public static IPangrowthDetectorService newInstance() {
        return new IPangrowthDetectorService() {
            @Override
            public void init(InitConfig config) {
            }

            @Override
            public List<IAPSdkEvent.IAPSdk> detectIAPSdk() {
                return new IapSdkDetector().detectSdks();
            }
        };
    }
}
