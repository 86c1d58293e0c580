// Stand-in for the ByteDance DJX SDK's HTTP response (the web-socket handshake reply).
package com.bytedance.sdk.djx.net.k3;

public class Response {
}
