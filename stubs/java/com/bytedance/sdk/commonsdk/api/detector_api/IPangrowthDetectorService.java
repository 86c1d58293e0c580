// Stand-in for the Pangrowth detector SDK's service interface.
package com.bytedance.sdk.commonsdk.api.detector_api;

import java.util.List;

public interface IPangrowthDetectorService {
    void init(InitConfig config);

    List<IAPSdkEvent.IAPSdk> detectIAPSdk();
}
