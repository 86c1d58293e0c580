// Stand-in for the TopOn SDK's splash dismiss details; no ad is ever dismissed here.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
