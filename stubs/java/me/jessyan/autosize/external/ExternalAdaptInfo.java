// Stand-in for AndroidAutoSize's design size given for a screen the app does not own.
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    private final boolean baseOnWidth;
    private final float sizeInDp;

    public ExternalAdaptInfo(boolean baseOnWidth, float sizeInDp) {
        this.baseOnWidth = baseOnWidth;
        this.sizeInDp = sizeInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }
}
