/*
 * Project-side alias of ATSplashAdListener that adds no methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash;

import com.anythink.splashad.api.ATSplashAdListener;

public interface SplashAdListener extends ATSplashAdListener {
}
