// Stand-in for the ByteDance crash SDK's upload request (its JSON).
package com.bytedance.sdk.commonsdk.biz.proguard.crashinfo;

import org.json.JSONObject;

public class CrashRequest {
    public JSONObject json;
}
