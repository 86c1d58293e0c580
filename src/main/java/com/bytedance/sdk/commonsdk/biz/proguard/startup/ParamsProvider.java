package com.bytedance.sdk.commonsdk.biz.proguard.startup;

/** The application's parameters sent to the backend: its version code. */
public interface ParamsProvider {
    int getVersionCode();
}
