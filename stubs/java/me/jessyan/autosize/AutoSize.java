// Stand-in for AndroidAutoSize: scales an activity's density so the design size fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity, AutoSizeConfig.getInstance().designSize(activity, true), true);
    }

    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt customAdapt) {
        float size = customAdapt.getSizeInDp();
        if (size <= 0) {
            size = AutoSizeConfig.getInstance().designSize(activity, customAdapt.isBaseOnWidth());
        }
        autoConvertDensity(activity, size, customAdapt.isBaseOnWidth());
    }

    public static void autoConvertDensityOfExternalAdaptInfo(Activity activity, ExternalAdaptInfo info) {
        float size = info.getSizeInDp();
        if (size <= 0) {
            size = AutoSizeConfig.getInstance().designSize(activity, info.isBaseOnWidth());
        }
        autoConvertDensity(activity, size, info.isBaseOnWidth());
    }

    private static void autoConvertDensity(Activity activity, float sizeInDp, boolean baseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screen = baseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screen / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
    }

    /**
     * Only density, densityDpi and scaledDensity change in this stub; AndroidAutoSize also adjusts
     * xdpi when its pt, in or mm subunits are switched on.
     */
    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }
}
