// Stand-in for the ByteDance DJX SDK's byte string (a web-socket binary frame).
package com.bytedance.sdk.djx.net.io;

public class ByteString {
}
