// Stand-in for the chat SDK's event reporting: with no report server, events go to the log.
package com.bytedance.sdk.commonsdk.biz.proguard.service;

import android.util.Log;

import org.json.JSONObject;

public final class EventTracker {
    private static final String TAG = "PAIEvent";

    private EventTracker() {
    }

    public static void track(String botId, String event, JSONObject params) {
        Log.d(TAG, botId + " " + event + " " + params);
    }

    public static void track(String botId, String event, long latencyMs, JSONObject params) {
        Log.d(TAG, botId + " " + event + " " + latencyMs + "ms " + params);
    }
}
