// Stand-in for the Lottie library's scale parser: percentages [x, y] to factors.
package com.bytedance.sdk.commonsdk.biz.proguard.parser;

import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.ScalePair;

import org.json.JSONArray;
import org.json.JSONException;

public final class ScalePairParser implements KeyframeListParser.ValueReader<ScalePair> {
    public static final ScalePairParser INSTANCE = new ScalePairParser();

    @Override
    public ScalePair read(Object json, float scale) throws JSONException {
        JSONArray array = (JSONArray) json;
        return new ScalePair((float) array.getDouble(0) / 100f * scale, (float) array.getDouble(1) / 100f * scale);
    }
}
