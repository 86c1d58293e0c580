// Stand-in for AndroidAutoSize's list of screens left unadapted or given their own design size.
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExternalAdaptManager {
    private final Set<String> cancelled = new HashSet<>();
    private final Map<String, ExternalAdaptInfo> infos = new HashMap<>();

    public synchronized boolean isCancelAdapt(Class<?> activityClass) {
        return cancelled.contains(activityClass.getName());
    }

    public synchronized ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> activityClass) {
        return infos.get(activityClass.getName());
    }
}
