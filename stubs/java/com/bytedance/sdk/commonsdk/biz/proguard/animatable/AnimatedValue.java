// Stand-in for the Lottie library's animatable value: the keyframes of one layer property.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;

import java.util.ArrayList;
import java.util.List;

public class AnimatedValue<V> {
    public final ArrayList<KeyframeEntry<V>> keyframes;

    public AnimatedValue(List<KeyframeEntry<V>> keyframes) {
        this.keyframes = new ArrayList<>(keyframes);
    }

    public List<KeyframeEntry<V>> getKeyframes() {
        return keyframes;
    }

    /** One keyframe that does not move. */
    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).interpolator == null;
    }
}
