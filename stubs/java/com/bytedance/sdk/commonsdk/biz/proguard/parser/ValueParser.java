// Stand-in for the Lottie library's animatable value parser.
package com.bytedance.sdk.commonsdk.biz.proguard.parser;

import android.graphics.PointF;
import android.util.JsonReader;

import com.bytedance.sdk.commonsdk.biz.proguard.animatable.FloatValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.IntegerValue;
import com.bytedance.sdk.commonsdk.biz.proguard.composition.AnimationComposition;

import org.json.JSONArray;

import java.io.IOException;

public final class ValueParser {
    public static final KeyframeListParser.ValueReader<Float> FLOAT = (json, scale) ->
            (float) (json instanceof JSONArray ? ((JSONArray) json).getDouble(0) : ((Number) json).doubleValue()) * scale;
    public static final KeyframeListParser.ValueReader<PointF> POINT = (json, scale) ->
            new PointF((float) ((JSONArray) json).getDouble(0) * scale, (float) ((JSONArray) json).getDouble(1) * scale);

    /**
     * The isDp flag is ignored and the scale is always 1, while Lottie multiplies by the screen
     * density when isDp is true.
     */
    public static FloatValue parseFloat(JsonReader reader, AnimationComposition composition, boolean isDp) throws IOException {
        return new FloatValue(KeyframeListParser.parse(reader, composition, 1f, FLOAT, false));
    }

    public static IntegerValue parseInteger(JsonReader reader, AnimationComposition composition) throws IOException {
        return new IntegerValue(KeyframeListParser.parse(reader, composition, 1f,
                (json, scale) -> Math.round(FLOAT.read(json, scale)), false));
    }
}
