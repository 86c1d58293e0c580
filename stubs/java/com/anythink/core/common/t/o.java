// Stand-in for the TopOn SDK's resource lookup by name.
package com.anythink.core.common.t;

import android.content.Context;

public final class o {
    private o() {
    }

    public static int a(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
