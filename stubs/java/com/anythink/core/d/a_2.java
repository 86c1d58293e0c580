// Stand-in for the TopOn SDK's app settings record.
package com.anythink.core.d;

public final class a_2 {
    public final String appId;
    public final String appKey;

    a_2(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
