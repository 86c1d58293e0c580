// Stand-in for the PAI SDK speech-recognition connection; no speech service here, so it never opens.
package com.bytedance.sdk.pai.model.asr;

public class PAIASRConnection {
    public static void q(PAIASRConnection connection) {
    }
}
