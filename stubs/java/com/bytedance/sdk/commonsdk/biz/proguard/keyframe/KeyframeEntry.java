// Stand-in for the Lottie library's keyframe.
package com.bytedance.sdk.commonsdk.biz.proguard.keyframe;

import android.view.animation.Interpolator;

import com.bytedance.sdk.commonsdk.biz.proguard.composition.AnimationComposition;

public class KeyframeEntry<T> {
    public final AnimationComposition composition;
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    public KeyframeEntry(AnimationComposition composition, T startValue, T endValue, Interpolator interpolator,
            float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
