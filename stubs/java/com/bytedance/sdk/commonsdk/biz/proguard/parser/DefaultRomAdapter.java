// Stand-in for the OAID library's last fallback adapter: no OAID service, so none is supported.
package com.bytedance.sdk.commonsdk.biz.proguard.parser;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.OaidCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.rom.RomAdapter;

public final class DefaultRomAdapter implements RomAdapter {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void register(OaidCallback task) {
        task.onOaidUnavailable();
    }
}
