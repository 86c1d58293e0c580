// Stand-in for the TopOn adapter start-up of one ad network; it keeps the app's controller and loads no ads.
package com.anythink.network.ks;

public final class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private Object customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(Object customController) {
        this.customController = customController;
    }
}
