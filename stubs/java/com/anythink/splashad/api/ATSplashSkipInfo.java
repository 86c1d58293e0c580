// Stand-in for the TopOn SDK's custom splash skip button settings.
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    public final View skipView;

    public ATSplashSkipInfo(View skipView) {
        this.skipView = skipView;
    }
}
