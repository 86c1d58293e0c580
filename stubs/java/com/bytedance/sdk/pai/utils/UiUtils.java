// Stand-in for the PAI SDK's UI helpers.
package com.bytedance.sdk.pai.utils;

import android.content.res.Resources;

public final class UiUtils {
    private UiUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
