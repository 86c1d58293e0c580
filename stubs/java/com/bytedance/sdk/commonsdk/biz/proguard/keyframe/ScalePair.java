// Stand-in for the Lottie library's x and y scale.
package com.bytedance.sdk.commonsdk.biz.proguard.keyframe;

public class ScalePair {
    public final float scaleX;
    public final float scaleY;

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
