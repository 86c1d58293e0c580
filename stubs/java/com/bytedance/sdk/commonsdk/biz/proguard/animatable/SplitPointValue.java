// Stand-in for the Lottie library's position given as separate x and y values.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

import android.graphics.PointF;

import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;

import java.util.List;

public class SplitPointValue extends PointValue {
    public SplitPointValue(List<KeyframeEntry<PointF>> keyframes) {
        super(keyframes);
    }
}
