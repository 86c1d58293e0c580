// Stand-in for the Lottie library's animatable PointF value.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

import android.graphics.PointF;
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;

import java.util.List;

public class PointValue extends AnimatedValue<PointF> {
    public PointValue(List<KeyframeEntry<PointF>> keyframes) {
        super(keyframes);
    }
}
