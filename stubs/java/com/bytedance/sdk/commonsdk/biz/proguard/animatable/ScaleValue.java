// Stand-in for the Lottie library's animatable scale.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.ScalePair;

import java.util.List;

public class ScaleValue extends AnimatedValue<ScalePair> {
    public ScaleValue(List<KeyframeEntry<ScalePair>> keyframes, int unused) {
        super(keyframes);
    }
}
