// Stand-in for the ByteDance DJX SDK's token API settings (the SDK itself is not run here).
package com.bytedance.sdk.djx.net.api;

public class TokenApiConfig {
}
