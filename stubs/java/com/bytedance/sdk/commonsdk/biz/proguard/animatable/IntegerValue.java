// Stand-in for the Lottie library's animatable Integer value.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;

import java.util.List;

public class IntegerValue extends AnimatedValue<Integer> {
    public IntegerValue(List<KeyframeEntry<Integer>> keyframes) {
        super(keyframes);
    }
}
