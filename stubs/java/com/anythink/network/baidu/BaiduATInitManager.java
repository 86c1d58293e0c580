// Stand-in for the TopOn adapter start-up of the Baidu ad network; it keeps the settings and loads no ads.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BDAdConfig.Builder configBuilder;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder configBuilder) {
        this.configBuilder = configBuilder;
    }
}
