package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import androidx.core.util.Consumer;

/**
 * Throws each message as a SecurityException, as IntentSanitizer.sanitizeByThrowing does.
 */
public final class SanitizeStringForwarder implements Consumer {
    @Override
    public final void accept(Object obj) {
        throw new SecurityException((String) obj);
    }
}
