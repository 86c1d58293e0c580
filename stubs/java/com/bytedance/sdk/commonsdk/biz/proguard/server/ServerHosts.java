// Stand-in for the AI (PAI) SDK's service hosts: both point at this machine, set by the system property pai.server.
package com.bytedance.sdk.commonsdk.biz.proguard.server;

public final class ServerHosts {
    public static String getBaseUrl() {
        return System.getProperty("pai.server", "http://localhost:8080");
    }

    public static String getStreamBaseUrl() {
        return getBaseUrl();
    }
}
