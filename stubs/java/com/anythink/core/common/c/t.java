// Stand-in for the TopOn SDK's settings holder (app id and key given to ATSDK.init).
package com.anythink.core.common.c;

public final class t {
    private static final t INSTANCE = new t();
    private String appId = "";
    private String appKey = "";
    public String channel;
    public String subChannel;

    public static t b() {
        return INSTANCE;
    }

    public synchronized void set(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public synchronized String g() {
        return appId;
    }

    public synchronized String p() {
        return appKey;
    }
}
