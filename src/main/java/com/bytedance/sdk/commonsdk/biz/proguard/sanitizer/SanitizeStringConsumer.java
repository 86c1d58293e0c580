package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import androidx.core.util.Consumer;

/**
 * Drops each message, as IntentSanitizer.sanitizeByFiltering does.
 */
public final class SanitizeStringConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        // The message is dropped, as sanitizeByFiltering does.
    }
}
