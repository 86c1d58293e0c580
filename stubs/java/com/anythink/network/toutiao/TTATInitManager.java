// Stand-in for the TopOn adapter start-up of one ad network; it keeps the app's controller and loads no ads.
package com.anythink.network.toutiao;

public final class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private Object customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(Object customController) {
        this.customController = customController;
    }
}
