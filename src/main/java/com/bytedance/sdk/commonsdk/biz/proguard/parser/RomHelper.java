/*
 * Holds three separate static helpers that share only the cached romAdapter field.
 * resolveRomAdapter checks the Build manufacturer, brand and display values and some system
 * properties in a fixed order, then picks and caches one RomAdapter, falling back to a chain of
 * fallbacks. parseLayer reads a layer transform from a JsonReader into a LayerTransform and drops
 * static properties that leave the layer unchanged. addUniqueKey writes a composite key into a
 * crash request's JSON, but only when every input it needs is present and valid.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.parser;

import android.app.Application;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bytedance.crash.adapter.CrashAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.FloatValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.IntegerValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.LayerTransform;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.PathPointValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.PointValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.ScaleValue;
import com.bytedance.sdk.commonsdk.biz.proguard.animatable.SplitPointValue;
import com.bytedance.sdk.commonsdk.biz.proguard.common.ExceptionUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.composition.AnimationComposition;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashData;
import com.bytedance.sdk.commonsdk.biz.proguard.crashinfo.CrashRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.global.CrashGlobal;
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.KeyframeEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.keyframe.ScalePair;
import com.bytedance.sdk.commonsdk.biz.proguard.meizu.MeizuAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.params.CommonParams;
import com.bytedance.sdk.commonsdk.biz.proguard.path.PathValueParser;
import com.bytedance.sdk.commonsdk.biz.proguard.rom.RomAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.AsusAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.CoolpadAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.FreemeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.HonorAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.HuaweiAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.LenovoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.NubiaAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.OppoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.OppoFallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.PrimaryFallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.PrizeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.SamsungAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.SecondaryFallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.UiVersionAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.VivoAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.romadapter.XiaomiAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.system.SystemPropertyUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RomHelper {
    /**
     * Cache read first by resolveRomAdapter. Once it holds the final choice, every later call
     * returns it without running detection again.
     */
    public static RomAdapter romAdapter;


    /**
     * Thin delegate that returns whatever ExceptionUtil.newStringBuilder builds for the given
     * text.
     */
    public static StringBuilder createBuilder(String text) {
        return ExceptionUtil.newStringBuilder(text);
    }

    /**
     * Branches are tried top to bottom and the first match wins. A device whose manufacturer or
     * brand matches an early branch gets that adapter even if a later branch's system property is
     * also set. String checks ignore case.
     */
    public static RomAdapter resolveRomAdapter(Application context) {
        // 如果之前获取过，直接使用之前的结果
        RomAdapter adapter = romAdapter;
        if (adapter != null) {
            return adapter;
        }
        String deviceManufacturer = android.os.Build.MANUFACTURER;
        if (deviceManufacturer.equalsIgnoreCase("LENOVO") || android.os.Build.BRAND.equalsIgnoreCase("LENOVO") || android.os.Build.BRAND.equalsIgnoreCase("ZUK") || (deviceManufacturer.equalsIgnoreCase("MOTOLORA") || android.os.Build.BRAND.equalsIgnoreCase("MOTOLORA"))) {
            adapter = new LenovoAdapter(context);
        }else if (deviceManufacturer.equalsIgnoreCase("MEIZU") || android.os.Build.BRAND.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME")){
            adapter = new MeizuAdapter(context);
        }else if (deviceManufacturer.equalsIgnoreCase("NUBIA") || android.os.Build.BRAND.equalsIgnoreCase("NUBIA")){
            adapter = new NubiaAdapter(context);
        }
        else if (deviceManufacturer.equalsIgnoreCase("XIAOMI")
                || android.os.Build.BRAND.equalsIgnoreCase("XIAOMI")
                || android.os.Build.BRAND.equalsIgnoreCase("REDMI")
                || !TextUtils.isEmpty(SystemPropertyUtil.get("ro.miui.ui.version.name", ""))
                || deviceManufacturer.equalsIgnoreCase("BLACKSHARK")
                || android.os.Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
            // Reached on a manufacturer or brand match, or when the ROM version property reads as
            // non-empty. SystemPropertyUtil.get is given "" as its default, so a missing property
            // fails that test.
            adapter = new XiaomiAdapter(context);
        } else if (deviceManufacturer.equalsIgnoreCase("SAMSUNG") || android.os.Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
            adapter = new SamsungAdapter(context);
        } else if (deviceManufacturer.equalsIgnoreCase("VIVO") || android.os.Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(SystemPropertyUtil.get("ro.vivo.os.version", ""))) {
            adapter = new VivoAdapter(context);
        } else if (deviceManufacturer.equalsIgnoreCase("ASUS") || android.os.Build.BRAND.equalsIgnoreCase("ASUS")) {
            adapter = new AsusAdapter(context);
        } else if (android.os.Build.BRAND.equalsIgnoreCase("HONOR") && ((adapter = new HonorAdapter(context)).isSupported())) {
            // 荣耀实现可用，直接使用
        } else if (deviceManufacturer.equalsIgnoreCase("HUAWEI") || android.os.Build.BRAND.equalsIgnoreCase("HUAWEI") || android.os.Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(SystemPropertyUtil.get("ro.build.version.emui", ""))) {
            // A HONOR brand reaches this branch only when the HonorAdapter built in the previous
            // condition reported isSupported false. That adapter is discarded here and replaced.
            adapter = new HuaweiAdapter(context);
        } else if (deviceManufacturer.equalsIgnoreCase("OPPO") || android.os.Build.BRAND.equalsIgnoreCase("OPPO") || android.os.Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(SystemPropertyUtil.get("ro.build.version.opporom", ""))
                || deviceManufacturer.equalsIgnoreCase("ONEPLUS") || android.os.Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
            // 优先使用 OPPO 实现，不可用时使用备用实现
            if ((adapter = new OppoAdapter(context)).isSupported()) {
            } else {
                // Used only when the OppoAdapter just built reports it is unsupported. The
                // fallback's own support is checked again below, like every other candidate's.
                adapter = new OppoFallbackAdapter(context);
            }
        } else {
            // getPackageInfo throws when the package is not installed, and the catch then runs the
            // property checks. If none of those match, adapter stays null and the fallback chain
            // below decides.
            try {
                context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                adapter = new CoolpadAdapter(context);
            } catch (Exception e) {
                String manufacturer = SystemPropertyUtil.get("ro.odm.manufacturer", "");
                if (manufacturer.equalsIgnoreCase("PRIZE")) {
                    adapter = new PrizeAdapter(context);
                } else if (!TextUtils.isEmpty(SystemPropertyUtil.get("ro.build.freeme.label", ""))) {
                    adapter = new FreemeAdapter(context);
                } else if (!TextUtils.isEmpty(SystemPropertyUtil.get("ro.build.uiversion", ""))) {
                    adapter = new UiVersionAdapter(context);
                }
            }
        }
        // 如果是已知的ROM类型，判断是否生效
        romAdapter = adapter;
        // Only a supported candidate is returned at this point. A null or unsupported one drops
        // through to the fallback chain, which overwrites the cache.
        if (adapter != null && adapter.isSupported()) {
            adapter = romAdapter;
            return adapter;
        }

        // Each fallback is kept only if isSupported is true. DefaultRomAdapter is taken without a
        // check, so this method never returns null.
        adapter = new PrimaryFallbackAdapter(context);
        if (!adapter.isSupported()) {
            adapter = new SecondaryFallbackAdapter(context);
            if (!adapter.isSupported()) {
                adapter = new DefaultRomAdapter();
            }
        }

        // Caches the fallback result as well, so fallback detection also runs at most once per
        // cached value.
        romAdapter = adapter;
        return adapter;
    }
    /**
     * Maps short JSON keys to transform properties and skips unknown keys. The reader may already
     * be inside the object; in that case the caller owns the surrounding beginObject and
     * endObject.
     */
    public static LayerTransform parseLayer(JsonReader reader, AnimationComposition composition)
            throws IOException {
        PathPointValue anchorPoint = null;
        PointValue position = null;
        ScaleValue scale = null;
        FloatValue rotation = null;
        IntegerValue opacity = null;
        FloatValue endOpacity = null;
        FloatValue startOpacity = null;
        FloatValue skew = null;
        FloatValue skewAngle = null;

        // Remembers whether this method opened the object, so it closes it only then and the
        // reader nesting stays balanced.
        boolean anyPosition = reader.peek() == JsonToken.BEGIN_OBJECT;
        if (anyPosition) {
            reader.beginObject();
        }

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "o":
                    opacity = ValueParser.parseInteger(reader, composition);
                    break;
                // "rz" only adds a warning to the composition and then falls through, so its value
                // is parsed exactly like "r" rotation.
                case "rz":
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    // fallthrough
                case "r":
                    rotation = ValueParser.parseFloat(reader, composition, false);
                    // An empty keyframe list, or a first keyframe with a null startValue, is given
                    // a KeyframeEntry built from 0f values that ends at composition.endFrame. This
                    // keeps keyframes.get(0) usable in the static check further down.
                    if (rotation.keyframes.isEmpty()) {
                        rotation.keyframes.add(new KeyframeEntry(composition,  0f, 0f, null, 0f, composition.endFrame));
                    } else if (((KeyframeEntry) rotation.keyframes.get(0)).startValue == null) {
                        rotation.keyframes.set(0,  new KeyframeEntry<>(composition,  0f, 0f, null, 0f, composition.endFrame));
                    }

                    break;
                case "s":
                    // Scale keyframes are parsed with ScalePairParser.INSTANCE and a 1f argument,
                    // then wrapped in ScaleValue with 0.
                    scale =
                            new ScaleValue(KeyframeListParser.parse(reader, composition, 1f, ScalePairParser.INSTANCE,  false), 0);
                    break;
                case "so":
                    startOpacity = ValueParser.parseFloat(reader, composition, false);
                    break;
                case "eo":
                    endOpacity = ValueParser.parseFloat(reader, composition, false);
                    break;
                case "p":
                    position = PathValueParser.parsePointValue(reader, composition);
                    break;
                case "a":
                    // Inside "a", only the "k" entry is parsed and every other entry is skipped.
                    // If "k" appears twice, the later value wins.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (!reader.nextName().equals("k")) {
                            reader.skipValue();
                            continue;
                        }
                        anchorPoint = PathValueParser.parsePath(reader, composition);
                    }
                    reader.endObject();
                    break;
                case "sk":
                    skew = ValueParser.parseFloat(reader, composition, false);
                    break;
                case "sa":
                    skewAngle = ValueParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipValue();
            }
        }
        if (anyPosition) {
            reader.endObject();
        }

        // Drop static values that leave the layer unchanged.
        if (anchorPoint != null && anchorPoint.isStatic()) {
            PointF point =
                    (PointF) ((KeyframeEntry) ((ArrayList) anchorPoint.keyframes).get(0)).startValue;
            if (point.equals(0f, 0f)) {
                anchorPoint = null;
            }
        }
        // Split positions are kept whatever their value; only a non-split static position at (0,0)
        // is dropped.
        if (position != null && !(position instanceof SplitPointValue) && position.isStatic()) {
            PointF point =
                    (PointF) ((KeyframeEntry) position.getKeyframes().get(0)).startValue;
            if (point.equals(0f, 0f)) {
                position = null;
            }
        }
        if (scale != null && scale.isStatic()) {
            ScalePair value =
                    (ScalePair) ((KeyframeEntry) scale.keyframes.get(0)).startValue;
            if (value.scaleX == 1f && value.scaleY == 1f) {
                scale = null;
            }
        }
        if (rotation != null && rotation.isStatic()) {
            Float value =
                    (Float)
                            ((KeyframeEntry) rotation.keyframes.get(0))
                                    .startValue;
            if (value == 0f) {
                rotation = null;
            }
        }
        // Skew and skew angle follow the same rule as rotation: a static 0 is dropped.
        if (skew != null && skew.isStatic()) {
            Float value =
                    (Float) ((KeyframeEntry) skew.keyframes.get(0)).startValue;
            if (value == 0f) {
                skew = null;
            }
        }
        if (skewAngle != null && skewAngle.isStatic()) {
            Float value =
                    (Float)
                            ((KeyframeEntry) skewAngle.keyframes.get(0))
                                    .startValue;
            if (value == 0f) {
                skewAngle = null;
            }
        }

        return new LayerTransform(
                anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }

    /**
     * Writes unique_key only when crash_time is above 0, aid parses to a positive int, the id
     * provider's id is non-empty and not "0", and crashAdapter.getId() is non-empty. Otherwise the
     * request is left untouched.
     */
    public static void addUniqueKey(CrashData crashData, CrashRequest request, CrashAdapter crashAdapter) {
        JSONObject crashJson = crashData.getJson();
        if (crashJson != null && crashAdapter != null) {
            long crashTime = crashJson.optLong("crash_time");
            String aid = null;
            CommonParams commonParams = CrashGlobal.commonParams;
            if (commonParams != null) {
                Map params = commonParams.getParams();
                // aid is taken only when the params value is a String. A non-numeric aid such as
                // "x1" makes parseInt throw, the exception is swallowed and aidValue stays 0, so
                // no key is written.
                if (params.get("aid") instanceof String) {
                    aid = (String)params.get("aid");
                }
            }

            boolean aidEmpty = TextUtils.isEmpty(aid);
            int aidValue = 0;
            if (!aidEmpty) {
                try {
                    aidValue = Integer.parseInt(aid);
                } catch (NumberFormatException e) {
                }
            }

            String deviceId = CrashGlobal.getIdProvider().getId();
            if (crashTime > 0L && aidValue > 0 && !TextUtils.isEmpty(deviceId) && !"0".equals(deviceId) && !TextUtils.isEmpty(crashAdapter.getId())) {
                try {
                    // Worked example: aid "1234", device id "abc" and crashTime 5000 give
                    // "android_1234_abc_5000_" followed by crashAdapter's string form. The last
                    // part is the object itself, not its getId value.
                    String uniqueKey = "android_" + aidValue + "_" + deviceId + "_" + crashTime + "_" + crashAdapter;
                    JSONObject requestJson = request.json;
                    // A null request json means no key is stored. A JSONException from put is
                    // printed and not rethrown.
                    if (requestJson != null) {
                        requestJson.put("unique_key", uniqueKey);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
