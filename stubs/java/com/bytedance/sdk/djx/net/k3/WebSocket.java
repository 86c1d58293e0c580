// Stand-in for the ByteDance DJX SDK's web socket.
package com.bytedance.sdk.djx.net.k3;

public interface WebSocket {
}
