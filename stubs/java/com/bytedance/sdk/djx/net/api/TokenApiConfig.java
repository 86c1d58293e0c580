// Stand-in for the ByteDance DJX SDK's token API settings.
package com.bytedance.sdk.djx.net.api;

public class TokenApiConfig {
}
