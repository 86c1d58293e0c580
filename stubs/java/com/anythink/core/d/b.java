// Stand-in for the TopOn SDK's per-app settings store; with no ad server it holds empty settings.
package com.anythink.core.d;

public final class b {
    public final String appId;

    private b(String appId) {
        this.appId = appId;
    }

    public static b a(String appId) {
        return new b(appId);
    }

    public a_2 b(String appKey) {
        return new a_2(appId, appKey);
    }
}
