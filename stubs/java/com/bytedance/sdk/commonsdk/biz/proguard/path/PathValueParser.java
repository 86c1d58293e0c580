// Stand-in for the Lottie library's position and anchor parser.
package com.bytedance.sdk.commonsdk.biz.proguard.path;

import android.graphics.PointF;
import android.util.JsonReader;

import com.bytedance.sdk.commonsdk.biz.proguard.animatable.PathPointValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.PointValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.SplitPointValue;
import com.bytedance.sdk.commonsdk.biz.proguard.composition.AnimationComposition;
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.parser.KeyframeListParser;
import com.bytedance.sdk.commonsdk.biz.proguard.parser.ValueParser;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;

public final class PathValueParser {
    /** The value of an anchor's "k". */
    public static PathPointValue parsePath(JsonReader reader, AnimationComposition composition) throws IOException {
        // These are plain point keyframes, and any "to" or "ti" tangents are ignored, unlike
        // Lottie's curved motion paths.
        return new PathPointValue(KeyframeListParser.keyframes(KeyframeListParser.readTree(reader), composition, 1f, ValueParser.POINT));
    }

    /** A position: {"k": ...}, or separate static "x" and "y". */
    public static PointValue parsePointValue(JsonReader reader, AnimationComposition composition) throws IOException {
        JSONObject position = (JSONObject) KeyframeListParser.readTree(reader);
        if (position.has("k")) {
            return new PointValue(KeyframeListParser.keyframes(position.opt("k"), composition, 1f, ValueParser.POINT));
        }
        PointF point = new PointF(axis(position, "x", composition), axis(position, "y", composition));
        return new SplitPointValue(Collections.singletonList(new KeyframeEntry<>(composition, point, point, null, 0f, composition.endFrame)));
    }

    private static float axis(JSONObject position, String name, AnimationComposition composition) throws IOException {
        JSONObject value = position.optJSONObject(name);
        Object k = value == null ? null : value.opt("k");
        // Only the first keyframe's start value is kept, so an animated x or y stays still, unlike
        // in Lottie.
        return k == null ? 0f : KeyframeListParser.keyframes(k, composition, 1f, ValueParser.FLOAT).get(0).startValue;
    }
}
