package com.bytedance.sdk.commonsdk.biz.proguard.sanitizer;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * A non-String argument throws ClassCastException before IntentSanitizer is reached.
 */
public final class SanitizeStringConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        IntentSanitizer.a((String) obj);
    }
}
