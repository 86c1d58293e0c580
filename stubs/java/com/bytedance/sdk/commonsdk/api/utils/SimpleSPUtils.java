// Stand-in for the ByteDance common SDK's SharedPreferences helper.
package com.bytedance.sdk.commonsdk.api.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SimpleSPUtils {
    private static final Map<String, SimpleSPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences prefs;

    private SimpleSPUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SimpleSPUtils getInstance(String name) {
        SimpleSPUtils utils = INSTANCES.get(name);
        if (utils == null) {
            utils = new SimpleSPUtils(application().getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, utils);
        }
        return utils;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /** The SDK takes no context, so it asks the framework for the running application. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
