// Stand-in for the Lottie library's animatable Float value.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;

import java.util.List;

public class FloatValue extends AnimatedValue<Float> {
    public FloatValue(List<KeyframeEntry<Float>> keyframes) {
        super(keyframes);
    }
}
