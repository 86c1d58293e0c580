// Stand-in for the Lottie library's layer transform.
package com.bytedance.sdk.commonsdk.biz.proguard.animatable;

public class LayerTransform {
    public final PathPointValue anchorPoint;
    public final PointValue position;
    public final ScaleValue scale;
    public final FloatValue rotation;
    public final IntegerValue opacity;
    public final FloatValue startOpacity;
    public final FloatValue endOpacity;
    public final FloatValue skew;
    public final FloatValue skewAngle;

    public LayerTransform(PathPointValue anchorPoint, PointValue position, ScaleValue scale, FloatValue rotation,
            IntegerValue opacity, FloatValue startOpacity, FloatValue endOpacity, FloatValue skew, FloatValue skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
