// Stand-in for AndroidAutoSize's settings: the design size (manifest meta-data, else 360 x 640 dp).
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private int designWidthInDp;
    private int designHeightInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    synchronized int designSize(Context context, boolean width) {
        if (designWidthInDp == 0) {
            Bundle meta = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                meta = info.metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
                // the running package always exists
            }
            // Missing meta-data falls back to 360 x 640 dp in this stub; AndroidAutoSize instead
            // requires both keys in the manifest and fails its setup without them.
            designWidthInDp = meta == null ? 360 : meta.getInt("design_width_in_dp", 360);
            designHeightInDp = meta == null ? 640 : meta.getInt("design_height_in_dp", 640);
        }
        return width ? designWidthInDp : designHeightInDp;
    }
}
