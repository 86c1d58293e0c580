// Stand-in for the TopOn (AnyThink) ad SDK: keeps the settings it is given and serves no ads.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.c.t;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        t.b().set(appId, appKey);
    }

    public static void setChannel(String channel) {
        t.b().channel = channel;
    }

    public static void setSubChannel(String subChannel) {
        t.b().subChannel = subChannel;
    }
}
