// Stand-in for the DJX SDK's token config source: a default config, as no DJX server is reached.
package com.bytedance.sdk.commonsdk.biz.proguard.token;

import com.bytedance.sdk.djx.net.api.TokenApiConfig;

public final class TokenConfigProvider {
    public static TokenApiConfig getConfig() {
        return new TokenApiConfig();
    }
}
