// Stand-in for the APM Insight crash SDK's report header (its JSON).
package com.apm.insight.entity;

import org.json.JSONObject;

public class Header {
    public JSONObject a;
}
