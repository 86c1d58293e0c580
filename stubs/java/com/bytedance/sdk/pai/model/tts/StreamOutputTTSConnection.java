// Stand-in for the PAI SDK text-to-speech connection; no speech service here, so it never opens.
package com.bytedance.sdk.pai.model.tts;

public class StreamOutputTTSConnection {
    public static void n(StreamOutputTTSConnection connection) {
    }
}
