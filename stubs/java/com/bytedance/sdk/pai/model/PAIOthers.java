// Stand-in for the PAI SDK's extra reply data (the request id).
package com.bytedance.sdk.pai.model;

public class PAIOthers {
    public final String requestId;

    public PAIOthers(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "PAIOthers{requestId=" + requestId + "}";
    }
}
