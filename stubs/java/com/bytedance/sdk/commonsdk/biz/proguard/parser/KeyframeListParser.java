// Stand-in for the Lottie library's keyframe parser: reads a property's "k" as one static value or a list of keyframes.
package com.bytedance.sdk.commonsdk.biz.proguard.parser;

import android.util.JsonReader;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.commonsdk.biz.proguard.composition.AnimationComposition;
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KeyframeListParser {
    /** Turns one JSON value (a number or an array) into a property value. */
    public interface ValueReader<T> {
        T read(Object json, float scale) throws JSONException;
    }

    /**
     * The multiDimensional flag is ignored here, while Lottie uses it to read separate x and y
     * easing.
     */
    public static <T> List<KeyframeEntry<T>> parse(JsonReader reader, AnimationComposition composition, float scale,
            ValueReader<T> valueReader, boolean multiDimensional) throws IOException {
        Object property = readTree(reader);
        Object k = property instanceof JSONObject ? ((JSONObject) property).opt("k") : null;
        return k == null ? new ArrayList<>() : keyframes(k, composition, scale, valueReader);
    }

    public static <T> List<KeyframeEntry<T>> keyframes(Object k, AnimationComposition composition, float scale,
            ValueReader<T> valueReader) throws IOException {
        List<KeyframeEntry<T>> list = new ArrayList<>();
        try {
            if (!(k instanceof JSONArray && ((JSONArray) k).opt(0) instanceof JSONObject)) {
                T value = valueReader.read(k, scale);
                list.add(new KeyframeEntry<>(composition, value, value, null, 0f, composition.endFrame));
                return list;
            }
            JSONArray array = (JSONArray) k;
            for (int i = 0; i < array.length(); i++) {
                JSONObject frame = array.getJSONObject(i);
                T start = frame.has("s") ? valueReader.read(frame.get("s"), scale) : null;
                // A missing "e" falls back to this keyframe's own start value, while Lottie takes
                // the next keyframe's start value instead.
                T end = frame.has("e") ? valueReader.read(frame.get("e"), scale) : start;
                boolean hold = frame.optInt("h") == 1;
                // Every keyframe that is not a hold eases linearly here, while Lottie builds an
                // eased curve from the keyframe's "o" and "i" handles.
                list.add(new KeyframeEntry<>(composition, start, end, hold ? null : new LinearInterpolator(),
                        (float) frame.optDouble("t", 0), null));
                if (i > 0) {
                    list.get(i - 1).endFrame = list.get(i).startFrame;
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return list;
    }

    /** Reads the next JSON value whole: a JSONObject, JSONArray, Double, String, Boolean or null. */
    public static Object readTree(JsonReader reader) throws IOException {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    JSONObject object = new JSONObject();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        object.put(reader.nextName(), readTree(reader));
                    }
                    reader.endObject();
                    return object;
                case BEGIN_ARRAY:
                    JSONArray array = new JSONArray();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        array.put(readTree(reader));
                    }
                    reader.endArray();
                    return array;
                case NUMBER:
                    return reader.nextDouble();
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return JSONObject.NULL;
                default:
                    return reader.nextString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
