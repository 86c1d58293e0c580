// Stand-in for the ByteDance PAI chat SDK entry point: hands out the local chat service.
package com.bytedance.sdk.pai;

public final class PAISdk {
    private static final LocalPAIService SERVICE = new LocalPAIService();

    private PAISdk() {
    }

    public static IPAIService service() {
        return SERVICE;
    }
}
